/*
 * Opens HTTP connections with fixed timeouts and turns status codes, given as strings, into French
 * descriptions. seConnecter prepares a connection and hands it to the caller. The two lookup
 * methods are independent tables, one for general HTTP statuses and one for an SMS service's
 * result codes, and neither makes a network call.
 */
package rdc.cfc.mwallet.utilitaire;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ConnectionHttp {

	/**
	 * Holds the connection from the most recent seConnecter call; each call replaces it.
	 */
	private static HttpURLConnection httpURLConnection;

	public static final String HEADER_MSG_KEY = "msg";

	/**
	 * Opening the connection does not contact the server yet; the request is sent when the caller
	 * connects, writes or reads. A malformed URL string fails here with MalformedURLException,
	 * which is an IOException.
	 */
	public static HttpURLConnection seConnecter(String url) throws IOException {
		URL urlBase = new URL(url);
		HttpURLConnection connection = (HttpURLConnection) urlBase
				.openConnection();
		// Both timeouts are 60000 ms, so a stalled connect or read fails with a timeout after one
		// minute instead of waiting indefinitely.
		connection.setReadTimeout(60000);
		connection.setConnectTimeout(60000);
		connection.setDoInput(true);
		// doOutput lets the caller write a request body; with HttpURLConnection, asking for the
		// output stream while the method is still GET turns the request into a POST.
		connection.setDoOutput(true);
		ConnectionHttp.httpURLConnection = connection;
		return connection;
	}

	/**
	 * Matches the exact string of the numeric code. Codes 200 to 206, 300 to 305, 400 to 415 and
	 * 500 to 505 have labels, and anything else, such as 418 or 200 with a trailing space, gives
	 * an empty string. A caller holding an int code must convert it first: String.valueOf(404)
	 * gives RESSOURCE NON TROUVEE.
	 */
	public static String getLibelleStatut(String statut) {
		String libelle = "";
		try {
			if (statut.equals("200")) {
				libelle = "REQUETE TRAITEE AVEC SUCCESS";
			} else if (statut.equals("201")) {
				libelle = "REQUETE TRAITEE AVEC SUCCESS ET CREATION D'UN DOCUMENT";
			} else if (statut.equals("202")) {
				libelle = "REQUETE TRAITEE MAIS SANS GARANTIE DE RESULTAT";
			} else if (statut.equals("203")) {
				libelle = "INFORMATION RETOURNEE MAIS GENEREE PAR UNE SOURCE NON CERTIFIEE";
			} else if (statut.equals("204")) {
				libelle = "REQUETE TRAITEE AVEC SUCCESS MAIS PAS D'INFORMATION A RENVOYER";
			} else if (statut.equals("205")) {
				libelle = "REQUETE TRAITEE AVEC SUCCESS, LA PAGE COURANTE PEUT ETRE EFFACEE";
			} else if (statut.equals("206")) {
				libelle = "UNE PARTIE DE LA RESSOURCE A ETE TRANSMISE";
			} else if (statut.equals("300")) {
				libelle = "L'URI DEMANDEE SE RAPPORTE A PLUSIEURS RESSOURCES";
			} else if (statut.equals("301")) {
				libelle = "DOCUMENT DEPLACE DE FACON PERMANENTE";
			} else if (statut.equals("302")) {
				libelle = "DOCUMENT DEPLACE DE FACON TEMPORAIRE";
			} else if (statut.equals("303")) {
				libelle = "LA REPONSE A CETTE REQUETE EST AILLEURS";
			} else if (statut.equals("304")) {
				libelle = "DOCUMENT NON MODIFIE DEPUIS LA DERNIERE REQUETE";
			} else if (statut.equals("305")) {
				libelle = "LA REQUETE DOIT ETRE READRESSEE AU PROXY";
			} else if (statut.equals("400")) {
				libelle = "LA SYNTAXE DE LA REQUETE EST ERRONEE";
			} else if (statut.equals("401")) {
				libelle = "UNE AUTHENTIFICATION EST NECESSAIRE POUR ACCEDER A LA RESSOURCE";
			} else if (statut.equals("402")) {
				libelle = "PAIEMENT REQUIS POUR ACCEDER A LA RESSOURCE";
			} else if (statut.equals("403")) {
				libelle = "LES DROITS D'ACCES NE PERMETTENT PAS AU CLIENT D'ACCEDER A LA RESSOURCE";
			} else if (statut.equals("404")) {
				libelle = "RESSOURCE NON TROUVEE";
			} else if (statut.equals("405")) {
				libelle = "METHODE DE REQUETE NON AUTORISEE";
			} else if (statut.equals("406")) {
				libelle = "LA RESSOURCE DEMANDEE N'EST PAS DISPONIBLE DANS UN FORMAT QUI RESPECTERAIT LES ENTETES ACCEPT DE LA REQUETE";
			} else if (statut.equals("407")) {
				libelle = "ACCESS A LA RESSOURCE AUTORISE PAR IDENTIFICATION AVEC LE PROXY";
			} else if (statut.equals("408")) {
				libelle = "TEMPS D'ATTENTE DE LA REQUETE DU CLIENT ECOULE";
			} else if (statut.equals("409")) {
				libelle = "LA REQUETE NE PEUT ETRE TRAITEE EN L'ETAT ACTUEL";
			} else if (statut.equals("410")) {
				libelle = "LA RESSOURCE N'EST PLUS DISPONIBLE ET AUCUNE ADRESSE DE REDIRECTION N'EST CONNUE";
			} else if (statut.equals("411")) {
				libelle = "LA LONGUEUR DE LA REQUETE N'A PAS ETE PRECISEE";
			} else if (statut.equals("412")) {
				libelle = "PRECONDITIONS ENVOYEES PAR LA REQUETE NON VERIFIEES";
			} else if (statut.equals("413")) {
				libelle = "TRAITEMENT ABANDONNE DU A UNE REQUETE TROP IMPORTANTE";
			} else if (statut.equals("414")) {
				libelle = "URI TROP LONGUE";
			} else if (statut.equals("415")) {
				libelle = "FORMAT DE REQUETE NON SUPPORTE POUR UNE METHODE ET UNE RESSOURCE DONNEES";
			} else if (statut.equals("500")) {
				libelle = "ERREUR INTERNE DU SERVEUR";
			} else if (statut.equals("501")) {
				libelle = "FONCTIONNALITE RECLAMEE NON SUPPORTEE PAR LE SERVEUR";
			} else if (statut.equals("502")) {
				libelle = "MAUVAISE REPONSE ENVOYEE A UN SERVEUR INTERMEDIAIRE PAR UN AUTRE SERVEUR";
			} else if (statut.equals("503")) {
				libelle = "SERVICE TEMPORAIREMENT INDISPONIBLE OU EN MAINTENANCE";
			} else if (statut.equals("504")) {
				libelle = "TEMPS D'ATTENTE D'UNE REPONSE D'UN SERVEUR A UN SERVEUR INTERMEDIAIRE ECOULE";
			} else if (statut.equals("505")) {
				libelle = "VERSION HTTP NON GEREE PAR LE SERVEUR";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return libelle;
	}

	/**
	 * A separate table for an SMS service's codes, where a code can mean something different than
	 * in getLibelleStatut: 402 maps to insufficient credit here but to payment required there.
	 * Unlisted codes give an empty string.
	 */
	public static String getLibelleStatutSms(String statut) {
		String libelle = "";
		try {
			if (statut.equals("200")) {
				libelle = "OK";
			} else if (statut.equals("400")) {
				libelle = "ABSENCE D'IDENTIFIANT";
			} else if (statut.equals("401")) {
				libelle = "IDENTIFIANT NON AUTORISE";
			} else if (statut.equals("402")) {
				libelle = "CREDIT INSUFFISANT";
			} else if (statut.equals("420")) {
				libelle = "QUOTA JOURNALIER DEPASSE";
			} else if (statut.equals("430")) {
				libelle = "CONTENU MANQUANT";
			} else if (statut.equals("431")) {
				libelle = "DESTINATION MANQUANTE";
			} else if (statut.equals("440")) {
				libelle = "CONTENU TROP LONG";
			} else if (statut.equals("441")) {
				libelle = "DESTINATION NON AUTORISEE";
			} else if (statut.equals("442")) {
				libelle = "SENDER NON AUTORISEE";
			} else if (statut.equals("500")) {
				libelle = "ERREUR INTERNE";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return libelle;
	}
}
