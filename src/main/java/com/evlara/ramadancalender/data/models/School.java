package com.evlara.ramadancalender.data.models;

import static com.evlara.ramadancalender.data.local.room.dataaccessobjects.TablesNamesKt.SCHOOLS_TABEL_NAME;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A juristic school; its id is the school parameter of the prayer-times request.
 */
@Entity(tableName = SCHOOLS_TABEL_NAME)
public class School {
    @PrimaryKey
    private int id;
    private String name;

    public School(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
