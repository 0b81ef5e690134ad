/*
 * Holds profile statistics: monthly and total bonus amounts, monthly and total friend counts, a
 * category and a period label.
 */
package rdc.cfc.mwallet.entities;

public class ProfileBoard {

    /**
     * Bonus amounts are Double and may be null if never set, while the int friend counts below
     * default to 0.
     */
    private Double bonusMonth;
    private Double bonusTotal;
    private int friendMonth;
    private int friendTotal;
    private String category;
    private String period;

    public Double getBonusMonth() {
        return bonusMonth;
    }

    public void setBonusMonth(Double bonusMonth) {
        this.bonusMonth = bonusMonth;
    }

    public Double getBonusTotal() {
        return bonusTotal;
    }

    public void setBonusTotal(Double bonusTotal) {
        this.bonusTotal = bonusTotal;
    }

    public int getFriendMonth() {
        return friendMonth;
    }

    public void setFriendMonth(int friendMonth) {
        this.friendMonth = friendMonth;
    }

    public int getFriendTotal() {
        return friendTotal;
    }

    public void setFriendTotal(int friendTotal) {
        this.friendTotal = friendTotal;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
