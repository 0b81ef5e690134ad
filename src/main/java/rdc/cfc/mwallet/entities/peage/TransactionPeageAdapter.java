/*
 * Groups one Transactionpeage with its Modelevehicule, Typevehicule and Categorievehicule, so the
 * four can be passed around as a single object. It holds only the four references, with no logic
 * linking them.
 */
package rdc.cfc.mwallet.entities.peage;

public class TransactionPeageAdapter 
{
    private Categorievehicule categorievehicule;
    private Modelevehicule modelevehicule;
    private Transactionpeage transactionpeage;
    private Typevehicule typevehicule;

    /**
     * No field is set here, so every getter returns null until the matching setter has been
     * called.
     */
    public TransactionPeageAdapter()
    {

    }

    public Transactionpeage getTransactionpeage() {
        return transactionpeage;
    }

    public void setTransactionpeage(Transactionpeage transactionpeage) {
        this.transactionpeage = transactionpeage;
    }

    public Modelevehicule getModelevehicule() {
        return modelevehicule;
    }

    public void setModelevehicule(Modelevehicule modelevehicule) {
        this.modelevehicule = modelevehicule;
    }

    public Typevehicule getTypevehicule() {
        return typevehicule;
    }

    public void setTypevehicule(Typevehicule typevehicule) {
        this.typevehicule = typevehicule;
    }

    public Categorievehicule getCategorievehicule() {
        return categorievehicule;
    }

    public void setCategorievehicule(Categorievehicule categorievehicule) {
        this.categorievehicule = categorievehicule;
    }

}
