/*
 * Holds a pair of amounts, one labelled USD and one labelled CDF, with a Long ID, as a plain
 * mutable bean. The amounts are kept as Strings and are never parsed or compared, so any text,
 * including null, is stored as given.
 */
package rdc.cfc.mwallet.entities.taxe;

public class Tataux
{

    private Long ID;
    private String montant_usd;
    private String montant_cdf;

    public Tataux()
    {}

    /**
     * Sets both amounts and leaves ID null.
     */
    public Tataux(String montant_usd, String montant_cdf)
    {
        this.montant_usd = montant_usd;
        this.montant_cdf = montant_cdf;
    }

    public Long getID()
    {
        return ID;
    }

    public void setID(Long ID)
    {
        this.ID = ID;
    }

    public String getMontant_usd()
    {
        return montant_usd;
    }

    public void setMontant_usd(String montant_usd)
    {
        this.montant_usd = montant_usd;
    }

    public String getMontant_cdf()
    {
        return montant_cdf;
    }

    public void setMontant_cdf(String montant_cdf)
    {
        this.montant_cdf = montant_cdf;
    }

    /**
     * Prints the amounts without quotes, so a null amount and the text null look the same.
     */
    @Override
    public String toString() {
        return "Tataux{" +
                "ID=" + ID +
                ", montant_usd=" + montant_usd +
                ", montant_cdf=" + montant_cdf +
                '}';
    }
}
