package rdc.cfc.mwallet.entities;

/**
 * Body of api/bankaccount/list: the user is known from the headers, so it is sent as {}.
 */
public class GetLocalBankAccountRequest {
}
