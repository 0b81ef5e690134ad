/*
 * Groups per-product transaction reports into one serializable response, with one field per
 * product plus an error slot. Each nested report class wraps a typed list of rows and offers
 * convertListToReportData, which copies those rows into a List<ReportData>. A caller picks a
 * report, converts it, and passes the list with a product code to getReportProduit, which returns
 * a ReportingProduit of per-currency totals and counts. The TransfertFond report also splits its
 * rows by type into four sub-views that read the outer report's list.
 */
package rdc.cfc.mwallet.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportingTransactionResponse implements Serializable{
	private KonnectTransactionReport listKonnectTransaction;
	private MobileMoneyReport listMobileMoney;
	private FlashCashRetrait listRetraitFlashCashLite;
	private FlashCashEnvoi listEnvoiFlashCashLite;
	private TelcoReport listTelco;
	private TransfertFond listTransfertFond;
	private Startimes listStartimes;
	private FlashTicket listFlashTicket;
	private DatasReport listDatas;
	private CanalPlus listCanalPlus;
	/**
	 * listEasy reuses the CanalPlus report type, so its rows are CanalPlusReportData.
	 */
	private CanalPlus listEasy;
	/**
	 * Holds untyped elements and has no convertListToReportData counterpart here, so
	 * getReportProduit cannot take it directly.
	 */
	private List<Object> listWu;
	private ErrorResponse error;




	/**
	 * listKonnectTransaction and listMobileMoney have getters only, so this class gives no method
	 * to set them.
	 */
	public KonnectTransactionReport getListKonnectTransaction() {
		return listKonnectTransaction;
	}

	public MobileMoneyReport getListMobileMoney() {
		return listMobileMoney;
	}


	public Startimes getListStartimes() {
		return listStartimes;
	}

	public DatasReport getListDatas() {
		return listDatas;
	}

	public void setListDatas(DatasReport listDatas) {
		this.listDatas = listDatas;
	}

	public void setListStartimes(Startimes listStartimes) {
		this.listStartimes = listStartimes;
	}


	public FlashTicket getListFlashTicket() {
		return listFlashTicket;
	}

	public void setListFlashTicket(FlashTicket listFlashTicket) {
		this.listFlashTicket = listFlashTicket;
	}

	public ErrorResponse getError() {
		return error;
	}
	public void setError(ErrorResponse error) {
		this.error = error;
	}
	public TelcoReport getListTelco() {
		return listTelco;
	}
	public void setListTelco(TelcoReport listTelco) {
		this.listTelco = listTelco;
	}
	public TransfertFond getListTransfertFond() {
		return listTransfertFond;
	}
	public void setListTransfertFond(TransfertFond listTransfertFond) {
		this.listTransfertFond = listTransfertFond;
	}
	public CanalPlus getListCanalPlus() {
		return listCanalPlus;
	}
	public void setListCanalPlus(CanalPlus listCanalPlus) {
		this.listCanalPlus = listCanalPlus;
	}
	public CanalPlus getListEasy() {
		return listEasy;
	}
	public void setListEasy(CanalPlus listEasy) {
		this.listEasy = listEasy;
	}
	public List<Object> getListWu() {
		return listWu;
	}
	public void setListWu(List<Object> listWu) {
		this.listWu = listWu;
	}

	/**
	 * The property name used by this getter and setter (listEnvoieFlashCash) differs from the
	 * field name listEnvoiFlashCashLite, and the same holds for the retrait pair below.
	 */
	public FlashCashEnvoi getListEnvoieFlashCash() {
		return listEnvoiFlashCashLite;
	}

	public void setListEnvoieFlashCash(FlashCashEnvoi listEnvoieFlashCash) {
		this.listEnvoiFlashCashLite = listEnvoieFlashCash;
	}

	public FlashCashRetrait getListRetraitFlashCash() {
		return listRetraitFlashCashLite;
	}

	public void setListRetraitFlashCash(FlashCashRetrait listRetraitFlashCash) {
		this.listRetraitFlashCashLite = listRetraitFlashCash;
	}

	/**
	 * Sums montant and counts rows per currency for USD, CDF, XAF and FCN, then stores the results
	 * in a new ReportingProduit under the given code.
	 */
	public ReportingProduit getReportProduit(String code, List<ReportData> datas){
		ReportingProduit reportingProduit = new ReportingProduit(code);
		// Each count rises only after its total has been updated, so a count always equals the
		// number of rows added to the matching total.
		int usdNumber = 0, cdfNumber = 0, xafNumber = 0, fcnNumber = 0;
		double usdTotal = 0, cdfTotal = 0, xafTotal = 0, fcnTotal = 0;
		for(int i =0; i< datas.size(); i++){
			try {
				// Upper-casing lets "usd" or "Usd" match the USD case. A null devise throws here,
				// and the catch below then skips that row.
				switch (datas.get(i).getDevise().toUpperCase()){
					case "USD":
						// If parsing montant throws, the increment on the next line is not
						// reached, so the failed row leaves both the total and the count
						// unchanged.
						usdTotal += Double.valueOf(datas.get(i).getMontant());
						usdNumber += 1;
						break;
					case "CDF":
						cdfTotal += Double.valueOf(datas.get(i).getMontant());
						cdfNumber+= 1;
						break;
					case "XAF":
						xafTotal += Double.valueOf(datas.get(i).getMontant());
						xafNumber+= 1;
						break;
					case "FCN":
						fcnTotal += Double.valueOf(datas.get(i).getMontant());
						fcnNumber+= 1;
						break;
					// Rows in any other currency are neither summed nor counted.
					default:
						break;
				}

			}catch (Exception e){

			}
		}

		// Always adds eight values in this fixed order, with zero for a currency that had no rows.
		// Example: rows (USD "10"), (usd "5.5"), (CDF "abc") give USD 15.5, USDNUMBER 2, CDF 0,
		// CDFNUMBER 0, and zeros for XAF and FCN.
		reportingProduit.getValeurs().add(new ReportingValeur("USD", usdTotal));
		reportingProduit.getValeurs().add(new ReportingValeur("USDNUMBER", usdNumber));
		reportingProduit.getValeurs().add(new ReportingValeur("CDF", cdfTotal));
		reportingProduit.getValeurs().add(new ReportingValeur("CDFNUMBER", cdfNumber));
		reportingProduit.getValeurs().add(new ReportingValeur("XAF", xafTotal));
		reportingProduit.getValeurs().add(new ReportingValeur("XAFNUMBER", xafNumber));
		reportingProduit.getValeurs().add(new ReportingValeur("FCN", fcnTotal));
		reportingProduit.getValeurs().add(new ReportingValeur("FCNNUMBER", fcnNumber));
		return reportingProduit;
	}


	/**
	 * The nested report classes are non-static inner classes, so each instance keeps a reference
	 * to an enclosing ReportingTransactionResponse and can only be created through one.
	 */
	public class KonnectTransactionReport {
		private List<KonnectReportData> datas;


		/**
		 * Returns a new list on each call that holds the same row objects, not copies. When datas
		 * is null or empty, the result is an empty list.
		 */
		public List<ReportData> convertListToReportData(){
			List<ReportData> datas = new ArrayList<>();
			if(this.datas != null && this.datas.size()>0) {
				datas.addAll(this.datas);
			}
			return datas;
		}

		public List<KonnectReportData> getDatas() {
			return datas;
		}

	}
	public class MobileMoneyReport {
		private List<MobileMoneyReportData> datas;

		public List<ReportData> convertListToReportData(){
			List<ReportData> datas = new ArrayList<>();
			if(this.datas != null && this.datas.size() >0) {
				for (int i = 0; i < this.datas.size(); i++) {
					datas.add(this.datas.get(i));
				}
			}
			return datas;
		}

		public List<MobileMoneyReportData> getDatas() {
			return datas;
		}

	}

	public class DatasReport {
		private List<DatasReportData> datas;

		public List<ReportData> convertListToReportData(){
			List<ReportData> datas = new ArrayList<>();
			if(this.datas != null && this.datas.size()>0) {
				for (int i = 0; i < this.datas.size(); i++) {
					datas.add(this.datas.get(i));
				}
			}
			return datas;
		}

		public List<DatasReportData> getDatas() {
			return datas;
		}

	}

	public class TelcoReport {
		private List<TelcoReportData> datas;

		/**
		 * Unlike the guarded variants, this reads datas.size() directly, so datas must be set
		 * before calling. The same holds for CanalPlus, FlashTicket and TransfertFond below.
		 */
		public List<ReportData> convertListToReportData(){
			List<ReportData> datas = new ArrayList<>();
			for (int i = 0; i < this.datas.size(); i++) {
				datas.add(this.datas.get(i));
			}
			return datas;
		}

		public List<TelcoReportData> getDatas() {
			return datas;
		}
		public void setDatas(List<TelcoReportData> datas) {
			this.datas = datas;
		}
	}

	/**
	 * Its rows are FlashCashEnvoiReportData, the same type that FlashCashEnvoi holds.
	 */
	public class FlashCashRetrait {
		private List<FlashCashEnvoiReportData> datas;

		public List<FlashCashEnvoiReportData> getDatas() {
			return datas;
		}

		public void setDatas(List<FlashCashEnvoiReportData> datas) {
			this.datas = datas;
		}

		public List<ReportData> convertListToReportData(){
			List<ReportData> datas = new ArrayList<>();
			if(this.datas != null && this.datas.size()>0) {
				for (int i = 0; i < this.datas.size(); i++) {
					datas.add(this.datas.get(i));
				}
			}
			return datas;
		}

	}

	public class CanalPlus {
		private List<CanalPlusReportData> datas;

		public List<CanalPlusReportData> getDatas() {
			return datas;
		}

		public List<ReportData> convertListToReportData(){
			List<ReportData> datas = new ArrayList<>();
			for (int i = 0; i < this.datas.size(); i++) {
				datas.add(this.datas.get(i));
			}
			return datas;
		}

		public void setDatas(List<CanalPlusReportData> datas) {
			this.datas = datas;
		}

	}

	public class FlashTicket {
		private List<FlashTicketReportingData> datas;

		public List<FlashTicketReportingData> getDatas() {
			return datas;
		}

		public void setDatas(List<FlashTicketReportingData> datas) {
			this.datas = datas;
		}

		public List<ReportData> convertListToReportData(){
			List<ReportData> datas = new ArrayList<>();
			for (int i = 0; i < this.datas.size(); i++) {
				datas.add(this.datas.get(i));
			}
			return datas;
		}
	}

	public class Startimes {
		private List<StartimesReportingData> datas;

		public List<StartimesReportingData> getDatas() {
			return datas;
		}

		public void setDatas(List<StartimesReportingData> datas) {
			this.datas = datas;
		}
		public List<ReportData> convertListToReportData(){
			List<ReportData> datas = new ArrayList<>();
			if(this.datas != null && this.datas.size() > 0) {
				for (int i = 0; i < this.datas.size(); i++) {
					datas.add(this.datas.get(i));
				}
			}
			return datas;
		}
	}

	/**
	 * Keeps every transfer row in datas. The Cashin, Cashout, Transfertin and Transfertout
	 * sub-views filter that list by type rather than holding rows of their own.
	 */
	public class TransfertFond {
		private List<TransfertFondReportData> datas;
		private Cashin listCashin;
		private Cashout listCashout;
		private Transfertin listTransfertin;
		private Transfertout listTransfertout;

		public List<TransfertFondReportData> getDatas() {
			return datas;
		}

		public void setDatas(List<TransfertFondReportData> datas) {
			this.datas = datas;
		}

		/**
		 * Creates the sub-view on first access and then keeps it, so later calls return the same
		 * instance. The other three sub-view getters work the same way.
		 */
		public Cashin getListCashin() {
			if(listCashin == null)
				listCashin = new Cashin();
			return listCashin;
		}

		public void setListCashin(Cashin listCashin) {
			this.listCashin = listCashin;
		}

		public Cashout getListCashout() {
			if(listCashout == null)
				listCashout = new Cashout();
			return listCashout;
		}

		public Transfertin getListTransfertin() {
			if(listTransfertin == null)
				listTransfertin = new Transfertin();
			return listTransfertin;
		}

		public Transfertout getListTransfertout() {
			if(listTransfertout == null)
				listTransfertout = new Transfertout();
			return listTransfertout;
		}

		public List<ReportData> convertListToReportData(){
			List<ReportData> datas = new ArrayList<>();
			for (int i = 0; i < this.datas.size(); i++) {
				datas.add(this.datas.get(i));
			}
			return datas;
		}

		public class Transfertout{
			private List<TransfertFondReportData> datas;

			public  Transfertout(){

			}

			public  List<TransfertFondReportData> getDatas() {
				return datas;
			}

			/**
			 * Keeps only the outer rows whose type equals "TRANSFERT OUT", ignoring case. The
			 * outer datas must be set, and each row's type must be non-null, because
			 * equalsIgnoreCase is called on it.
			 */
			public List<ReportData> convertListToReportData(){
				List<ReportData> datas = new ArrayList<>();
				// Replaces this sub-view's list on every call, so getDatas returns null until the
				// first conversion and then reflects only the latest one.
				this.datas = new ArrayList<>();
				for (int i = 0; i < TransfertFond.this.datas.size(); i++) {
					if(TransfertFond.this.datas.get(i).getType().equalsIgnoreCase("TRANSFERT OUT")){
						datas.add(TransfertFond.this.datas.get(i));
						this.datas.add(TransfertFond.this.datas.get(i));
					}
				}
				return datas;
			}
		}

		public class Transfertin{
			private List<TransfertFondReportData> datas;

			public  Transfertin(){

			}

			public List<TransfertFondReportData> getDatas() {
				return datas;
			}
			public List<ReportData> convertListToReportData(){
				List<ReportData> datas = new ArrayList<>();
				this.datas = new ArrayList<>();
				for (int i = 0; i < TransfertFond.this.datas.size(); i++) {
					// Example: outer row types "cashin", "CASHOUT" and "Transfert In" put only the
					// third row here. The first goes to Cashin, the second to Cashout, and none
					// goes to Transfertout.
					if(TransfertFond.this.datas.get(i).getType().equalsIgnoreCase("TRANSFERT IN")){
						datas.add(TransfertFond.this.datas.get(i));
						this.datas.add(TransfertFond.this.datas.get(i));
					}
				}
				return datas;
			}

		}

		public class Cashout{
			private List<TransfertFondReportData> datas;

			public  Cashout(){

			}

			public  List<TransfertFondReportData> getDatas() {
				return datas;
			}
			public List<ReportData> convertListToReportData(){
				List<ReportData> datas = new ArrayList<>();
				this.datas = new ArrayList<>();
				for (int i = 0; i < TransfertFond.this.datas.size(); i++) {
					if(TransfertFond.this.datas.get(i).getType().equalsIgnoreCase("CASHOUT")){
						datas.add(TransfertFond.this.datas.get(i));
						this.datas.add(TransfertFond.this.datas.get(i));
					}
				}
				return datas;
			}

		}

		public class Cashin{
			private List<TransfertFondReportData> datas;

			public  Cashin(){

			}

			public List<TransfertFondReportData> getDatas() {
				return datas;
			}

			public void setDatas(List<TransfertFondReportData> datas) {
				this.datas = datas;
			}

			/**
			 * Any list given through setDatas is discarded here, because the conversion rebuilds
			 * this.datas from the outer report.
			 */
			public List<ReportData> convertListToReportData(){
				List<ReportData> datas = new ArrayList<>();
				this.datas = new ArrayList<>();
				for (int i = 0; i < TransfertFond.this.datas.size(); i++) {
					if(TransfertFond.this.datas.get(i).getType().equalsIgnoreCase("CASHIN")){
						datas.add(TransfertFond.this.datas.get(i));
						this.datas.add(TransfertFond.this.datas.get(i));
					}
				}
				return datas;
			}

		}
	}

	public class FlashCashEnvoi{
		private List<FlashCashEnvoiReportData> datas;

		public FlashCashEnvoi(){

		}
		public List<FlashCashEnvoiReportData> getDatas() {
			return datas;
		}

		public void setDatas(List<FlashCashEnvoiReportData> datas) {
			this.datas = datas;
		}

		/**
		 * Same conversion as the other guarded reports: a fresh list of the same row objects,
		 * empty when datas is null or empty.
		 */
		public List<ReportData> convertListToReportData(){
			List<ReportData> datas = new ArrayList<>();
			if(this.datas != null && this.datas.size()>0) {
				for (int i = 0; i < this.datas.size(); i++) {
					datas.add(this.datas.get(i));
				}
			}
			return datas;
		}

	}

}
