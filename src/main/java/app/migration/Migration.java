/*
 * Records the two version numbers given at construction and leaves migrate, which receives a
 * SqlDatabase, to subclasses.
 */
package app.migration;

import app.sqlite.SqlDatabase;

public abstract class Migration {
    public final int endVersion;
    public final int startVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SqlDatabase database);
}
