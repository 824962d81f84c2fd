/*
 * Stand-in for the Titanium SDK's KrollModuleInfo, which no registry serves: the metadata that the
 * application records for each native module.
 */
package org.appcelerator.kroll;

public class KrollModuleInfo {

    private final String name;
    private final String id;
    private final String guid;
    private final String version;
    private final String description;
    private final String author;
    private final String license;
    private final String copyright;

    public KrollModuleInfo(String name, String id, String guid, String version, String description,
            String author, String license, String copyright) {
        this.name = name;
        this.id = id;
        this.guid = guid;
        this.version = version;
        this.description = description;
        this.author = author;
        this.license = license;
        this.copyright = copyright;
    }

    /**
     * Only the id has a getter in this stub; Titanium's KrollModuleInfo also has getters for the
     * other fields, such as the name and version.
     */
    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return id + " " + version + " \"" + name + "\" (" + guid + "): " + description + "; " + author
                + "; " + license + "; " + copyright;
    }
}
