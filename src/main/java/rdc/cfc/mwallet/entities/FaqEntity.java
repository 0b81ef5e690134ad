package rdc.cfc.mwallet.entities;

public class FaqEntity {
    private String question;
    private String response;

    public FaqEntity(String question, String response) {
        this.question = question;
        this.response = response;
    }

    public String getQuestion() {
        return question;
    }

    public String getResponse() {
        return response;
    }
}
