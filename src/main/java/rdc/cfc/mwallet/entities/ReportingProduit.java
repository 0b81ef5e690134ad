/*
 * Groups per-currency amounts under a product name. Both constructors start with an empty list, so
 * lookups work before setValeurs is called.
 */
package rdc.cfc.mwallet.entities;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ReportingProduit
{
    private String nom;
    private List<ReportingValeur>valeurs;

    public ReportingProduit( String nom)
    {
        this.nom = nom;
        this.valeurs=new ArrayList<>();
    }
    public ReportingProduit(){
        this.valeurs= new ArrayList<>();
    }
    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }
    public List<ReportingValeur>getValeurs(){
        return valeurs;
    }
    /**
     * Returns the montant of the first entry whose devise equals the argument, or 0 when none
     * matches. Every entry scanned needs a non-null devise, and the matched entry a non-null
     * montant, or the call throws.
     */
    public Double getValeur(String devise){
        Double montant=new Double(0);
        for(int i=0;i<valeurs.size();i++){
            if(valeurs.get(i).getDevise().equals(devise)){
                montant=valeurs.get(i).getMontant();
                break;
            }
        }
        BigDecimal bigDecimal = new BigDecimal(montant);

        bigDecimal.setScale(0, BigDecimal.ROUND_DOWN);

        return  bigDecimal.doubleValue();
    }
    /**
     * Formats with at most two decimals and no grouping: 1234.567 gives "1234.57" and 12.0 gives
     * "12".
     */
    public String getStringValue(String devise){
        Double montant=getValeur(devise);
        DecimalFormat decimalFormat = new DecimalFormat("0.##");




        return decimalFormat.format(montant);
    }

    public void setValeurs(List<ReportingValeur> valeurs) {
        this.valeurs = valeurs;
    }
}
