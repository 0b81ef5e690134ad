package rdc.cfc.mwallet.entities;

/**
 * FlashTicket sales line for one article and tariff: volume sold and cost (cout) in its
 * currency. cdf and usd hold the totals per currency once SellController has grouped the lines.
 */
public class DashBoardData {
    private long id;
    private String article;
    private String tarif;
    private String devise;
    private double cout;
    private Integer volume;
    private double cdf;
    private double usd;

    public long getId() {
        return id;
    }

    public String getArticle() {
        return article;
    }

    public String getTarif() {
        return tarif;
    }

    public String getDevise() {
        return devise;
    }

    public double getCout() {
        return cout;
    }

    public Integer getVolume() {
        return volume;
    }

    public void setVolume(Integer volume) {
        this.volume = volume;
    }

    public double getCdf() {
        return cdf;
    }

    public void setCdf(double cdf) {
        this.cdf = cdf;
    }

    public double getUsd() {
        return usd;
    }

    public void setUsd(double usd) {
        this.usd = usd;
    }
}
