/*
 * Serializable holder for a lazily created list of CanalPlusProduit bouquets.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CanalPlusCatalogue implements Serializable{
	
	private List<CanalPlusProduit> bouquets;

	/**
	 * Never returns null: it creates an empty list on the first call. Callers get the live list,
	 * not a copy.
	 */
	public List<CanalPlusProduit> getChanelPackageList() {
		if(this.bouquets == null)
			this.bouquets = new ArrayList<>();
		return bouquets;
	}

}
