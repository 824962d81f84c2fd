/*
 * Stand-in for the Titanium SDK's Kroll annotations, which no registry serves: they mark what a
 * native module offers its scripts.
 */
package org.appcelerator.kroll.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Kroll {

    private Kroll() {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface method {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface getProperty {
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface setProperty {
    }
}
