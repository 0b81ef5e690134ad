/*
 * Picks a server base address for the active environment and builds most endpoints by appending a
 * path to it. getURL writes the env system property and then branches on it. Each derived static
 * field calls getURL during class initialization, in declaration order. getFlashChatURI reads the
 * same property without writing it, so it depends on getURL having already run, and class
 * initialization does that before any static method executes.
 */
package rdc.cfc.mwallet.utilitaire;

public class ConfigurationURL
{

  private static final String _PORT = "8443";
  /**
   * Computed once when the class loads, so later changes to the env property do not update this
   * field or the other derived fields.
   */
  public static final String IP_URL = ConfigurationURL.getURL();
  public static final String CHAT_URI = "http://node.paynet.example:1337";
  private static final String _PATH = "/FlashTicketV2/api/";
  /**
   * Each endpoint is the base from getURL followed by a path, so URL_APPLI is that base plus
   * /api/. When getURL returns an empty string, the endpoint is just the bare path.
   */
  public static final String URL_APPLI = ConfigurationURL.getURL() + "/api/";
  public static final String URL_APPLIFLASHCASH = ConfigurationURL.getURL() + "/flashcash/";
  public static final String URL_APPLIFLASHBANK = ConfigurationURL.getURL() + "/flashbank/";
  public static final String URL_APPLICANAL = ConfigurationURL.getURL() + "/canalplus/";
  public static final String URL_APPLIBLUESAT = ConfigurationURL.getURL()+"/bleusat/";
  public static final String URL_COMMONINTERFACE = ConfigurationURL.getURL()+"/";
  public static final String URL_API_FLASH_CASH_LITE = ConfigurationURL.getURL()+"/flashcash/api/v2/FlashCashLite/";
  public static final String URL_API_FLASH_CASH_LITE_SELF = ConfigurationURL.getURL()+"/flashcash/api/v3/FlashCashLite/";
  public static final String URL_FLASH_DATA = ConfigurationURL.getURL()+"/telco/";
  public static final String URL_MOBILE_MONEY = ConfigurationURL.getURL()+"/telco/";
  public static final String URL_REPORTING_V3 = ConfigurationURL.getURL()+"/api/";
  public static final String URL_KONNECT = ConfigurationURL.getURL()+"/konnect/";
  public static final String URL_TERMS_CONTRAT = "https://site.paynet.example/Politique_de_confidentialite.html";
  public static final String URL_TERMS_PRIVACY = "https://site.paynet.example/Politique_de_confidentialite.html";
  public static final String URL_GPS_PUSH_DATA = ConfigurationURL.getURL() +"/api/gps/push";
  /**
   * Built from IP_URL, which is initialized earlier in declaration order and holds the same base
   * that getURL returns.
   */
  public static final String URL_GPS_GET_RPT = ConfigurationURL.IP_URL +"/gps/rapport";
  public static final String URL_WU = ConfigurationURL.getURL() +"/westernunionv1";
  public static final String URL_API = ConfigurationURL.getURL() + "/api/";
  public static final String URL_API_WEB = ConfigurationURL.getURL() + "/api/web/";
  public static final String URL_API_SECURE = ConfigurationURL.getURL() + "/api/secure";

  /**
   * Fixed address that does not depend on the environment.
   */
  public static final String URL_API_SCHOOLAPP = "http://test.schoolap.com/api/";

  public static final String _REQUEST_PATH = ConfigurationURL.getURL()+ConfigurationURL._PATH;
  
  public static String getURL()
  {
    // The property is overwritten on every call, so the branch taken below follows the enum value
    // written here, not any value set beforehand; with PRODUCTION, the production branch is
    // chosen.
    System.setProperty("env", EnvironnementType.PRODUCTION.toString());// Set here the env
    
    String env = System.getProperty("env");
    
    // Each branch compares env with one enum constant's toString and the first match wins; an env
    // that matches none of them reaches the final empty-string return.
    if(EnvironnementType.SIGNED_LOCAL_TEST.toString().equals(env) || EnvironnementType.UNSIGNED_LOCAL_TEST.toString().equals(env)){
      return "http://192.168.202.249:3000";
    }
    else if(EnvironnementType.UNSIGNED_LOCAL_TESTJ.toString().equals(env)){
      return "http://192.168.202.248:3000";
    }
    else if(EnvironnementType.UNSIGNED_PUBLIC_TESTJ.toString().equals(env)){
      return "https://192.168.202.248:8443";
    }
    else if(EnvironnementType.UNSIGNED_LOCAL_UAT.toString().equals(env)){
      return "http://192.168.202.244:8080";
    }
    else if(EnvironnementType.SIGNED_LOCAL_UAT.toString().equals(env)){
      return "http://uat.paynet.example:8443";
    }
    else if(EnvironnementType.UNSIGNED_PUBLIC_UAT.toString().equals(env)){
      return "http://uat.paynet.example:8090";
    }
    else if(EnvironnementType.SIGNED_PUBLIC_UAT.toString().equals(env))
    {
      return "http://uat.paynet.example:8443";
    }
    else if(EnvironnementType.PRODUCTION.toString().equals(env))
    {
      return "https://prod.paynet.example:8443";
    }
    else if(EnvironnementType.UNSIGNED_PUBLIC_TEST.toString().equals(env))
    {
      return "http://203.0.113.10:8090";
    }
    else if(EnvironnementType.SIGNED_PUBLIC_TEST.toString().equals(env))
    {
      return "https://int.paynet.example:8443";
    }
    else if(EnvironnementType.UNSIGNED_PUBLIC_CFCHAE.toString().equals(env))
    {
      return "https://uat2.paynet.example:8443";
    }
    else if(EnvironnementType.UNSIGNED_LOCAL_PREPROD.toString().equals(env))
    {
      return "http://192.168.202.243:3000";
    }
    else if(EnvironnementType.SIGNED_PUBLIC_PREPROD.toString().equals(env))
    {
      return "https://preprod.paynet.example:8443";
    }
    else if(EnvironnementType.UNSIGNED_PUBLIC_UAT_CFC.toString().equals(env))
    {
      return "https://ext.paynet.example:8443";
    }
    else if(EnvironnementType.SIGNED_PUBLIC_TESTJ.toString().equals(env))
    {
      return "https://test.paynet.example:8443";
    }
    else if(EnvironnementType.UNSIGNED_PUBLIC_UPSILON.toString().equals(env))
    {
      return "http://gamma.paynet.example:3000";
    }
    else if(EnvironnementType.SIGNED_PUBLIC_UPSILON.toString().equals(env))
    {
      return "https://gammas.paynet.example:8443";
    }

    return "";
  }

  public static String getFlashChatURI(){

    // The property is not set here; this reads whatever getURL last wrote.
    String env = System.getProperty("env");
    if(EnvironnementType.SIGNED_PUBLIC_TEST.toString().equals(env))
    {
      return "http://int-chat.paynet.example:8283";
    }
    if(EnvironnementType.UNSIGNED_PUBLIC_PREPROD.toString().equals(env))
    {
      return "http://preprod.paynet.example:30003";
    }
    if(EnvironnementType.SIGNED_PUBLIC_PREPROD.toString().equals(env))
    {
      return "https://preprod.paynet.example:30003";
    }
    if(EnvironnementType.SIGNED_PUBLIC_UPSILON.toString().equals(env)){
      return "http://gamma.paynet.example:8283";
    }
    // The PRODUCTION branch returns nothing itself, so production, like any env not listed, falls
    // through to the final return.
    if(EnvironnementType.PRODUCTION.toString().equals(env))
    {

    }

    return "https://notify.paynet.example";
  }
}
