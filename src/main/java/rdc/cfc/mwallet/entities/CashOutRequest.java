/*
 * Request payload for a cash-out: operation, account, agent and bank ids, a point of sale and
 * branch, and an amount with its currency.
 */
package rdc.cfc.mwallet.entities;

public class CashOutRequest {

    private long sagId;
    /**
     * Explicitly 0, which matches the primitive default, so an unset account or banque reads 0.
     */
    private long account = 0;
    private long agent;
    private String posId;
    private String agence;
    private long banque = 0;
    /**
     * Starts at 0.0, so getAmount returns non-null unless setAmount(null) is called. currency has
     * no default and stays null until set.
     */
    private Double amount = 0.0;
    private String currency;

    public String getAgence() {
        return agence;
    }

    public void setAgence(String agence) {
        this.agence = agence;
    }

    public long getSagId() {
        return sagId;
    }

    public void setSagId(long sagId) {
        this.sagId = sagId;
    }

    public long getAccount() {
        return account;
    }

    public void setAccount(long account) {
        this.account = account;
    }

    public long getAgent() {
        return agent;
    }

    public void setAgent(long agent) {
        this.agent = agent;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public long getBanque() {
        return banque;
    }

    public void setBanque(long banque) {
        this.banque = banque;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
