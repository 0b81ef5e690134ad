/*
 * Request carrying a location for a point of sale: its position id, agency, agent id, operation
 * type and coordinates. It extends Entity, so any fields declared there travel with it.
 */
package rdc.cfc.mwallet.entities;

public class PushPositionRequestEntity extends Entity {

    private String posId;
    private String agence;
    private Long agentId;
    private String typeOperation;
    /**
     * mLong holds the longitude and mLat the latitude, both nullable until set.
     */
    private Double mLong;
    private Double mLat;

    public String getAgence() {
        return agence;
    }

    public void setAgence(String agence) {
        this.agence = agence;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public Long getAgentId() {
        return agentId;
    }

    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    public String getTypeOperation() {
        return typeOperation;
    }

    public void setTypeOperation(String typeOperation) {
        this.typeOperation = typeOperation;
    }

    public Double getmLong() {
        return mLong;
    }

    public void setmLong(Double mLong) {
        this.mLong = mLong;
    }

    public Double getmLat() {
        return mLat;
    }

    public void setmLat(Double mLat) {
        this.mLat = mLat;
    }
}
