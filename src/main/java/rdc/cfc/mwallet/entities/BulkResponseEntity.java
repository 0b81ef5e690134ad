/*
 * Wraps a list of Propos exposed as getList and setList; it stays null until set.
 */
package rdc.cfc.mwallet.entities;

import java.util.List;

public class BulkResponseEntity {
    private List<Propos> listPropos;

    public List<Propos> getList() {
        return listPropos;
    }

    public void setList(List<Propos> list) {
        this.listPropos = list;
    }
}
