package com.evlara.ramadancalender.data.models;

import static com.evlara.ramadancalender.data.local.room.dataaccessobjects.TablesNamesKt.METHOD_OF_CALC_TABLE_NAME;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A calculation method; its id is the method parameter of the prayer-times request.
 */
@Entity(tableName = METHOD_OF_CALC_TABLE_NAME)
public class MethodOfCalculation {
    @PrimaryKey
    private int id;
    private String name;

    public MethodOfCalculation(int id, String name) {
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
