/*
 * Room entity for a hadeeth or athkar item, stored in HADEETH_TABEL_NAME with fullText mapped to
 * the full_text column. Room builds rows through the seven-argument constructor, because the
 * no-argument one is marked @Ignore. Firestore's toObjects in Firebase.getHadeethAndTheker fills
 * instances through that empty constructor and the setters instead.
 */
package com.evlara.ramadancalender.data.models;

import static com.evlara.ramadancalender.data.local.room.dataaccessobjects.TablesNamesKt.HADEETH_TABEL_NAME;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A hadeeth or athkar item; type holds the HadeethType name.
 */
@Entity(tableName = HADEETH_TABEL_NAME)
public class Hadeeth {
    /**
     * Equals the column name Room takes from the id field, so query strings can name that column
     * through this constant.
     */
    public static final String HADEETH_ID = "id";
    /**
     * Equals the column name Room takes from the bookmarked field, for use in query strings.
     */
    public static final String HADEETH_BOOKMARKED = "bookmarked";

    @PrimaryKey
    private int id;
    private String title;
    private String icon;
    @ColumnInfo(name = "full_text")
    private String fullText;
    /**
     * Starts false only when the empty constructor is used. The full constructor and setBookmarked
     * overwrite it, and since the type is boxed they may store null.
     */
    private Boolean bookmarked = false;
    private String source;
    private String type;

    // for the online documents
    @Ignore
    public Hadeeth() {
    }

    /**
     * Room reads rows through this constructor because the other one is ignored. Each argument is
     * stored unchanged in the field of the same name.
     */
    public Hadeeth(int id, String title, String icon, String fullText, Boolean bookmarked, String source, String type) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.fullText = fullText;
        this.bookmarked = bookmarked;
        this.source = source;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFullText() {
        return fullText;
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
    }

    public Boolean getBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(Boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
