/*
 * Column names and the table name for the Tags table, as interface constants.
 */
package sam.manga.newsamrock.column.names;

public interface TagsMeta {
    String NAME = "name", ID= "id", ACTIVE = "active", TABLE_NAME = "Tags";
}
