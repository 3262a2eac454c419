/*
 * Column names and the table name for the Recents table, held as implicitly static final interface
 * strings.
 */
package sam.manga.newsamrock.column.names;

public interface RecentsMeta {
    String
            MANGA_ID= "manga_id",
            CHAPTER_NAME= "chapter_name",
            X= "x",
    Y= "y",
            SCALE = "scale",
            TIME= "_time",
            TABLE_NAME = "Recents";
}
