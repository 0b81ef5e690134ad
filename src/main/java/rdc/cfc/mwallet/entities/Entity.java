package rdc.cfc.mwallet.entities;

import androidx.room.PrimaryKey;

/**
 * Base of the request and response bodies. id is a boxed Long: a null id is left out of the JSON
 * (an empty Entity is sent as {}) and, in the Room table bankSortCode, is bound as NULL so SQLite
 * assigns the next AUTOINCREMENT value.
 */
public class Entity {
    @PrimaryKey(autoGenerate = true)
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
