package com.norvazo.jpos.command;

/**
 * ZPLConst Class
 *
 */

public interface ZPLConst
{
    //Quality  Constant For 2D Barcode (DataMatrix Barcode)
    public static final int   DM_QUALITY_0    = 0;	//— ECC 000
    public static final int   DM_QUALITY_50   = 50;	//— ECC 050
    public static final int   DM_QUALITY_80   = 80;	//— ECC 080
    public static final int   DM_QUALITY_100  = 100;//— ECC 100
    public static final int   DM_QUALITY_140  = 140;//— ECC 140
    public static final int   DM_QUALITY_200  = 200;//— ECC 200

    /**
     * These letters are the orientation parameter. 'B' and 'R' also appear as FONT_B, LINE_COLOR_B
     * and DIAGONAL_R, so a char value alone does not say which group it came from.
     */
    public static final char  ROTATION_0 		= 'N'; //Normal mode(Direction 0)
    public static final char  ROTATION_90 		= 'R'; //mode(Direction 90)
    public static final char  ROTATION_180 		= 'I'; //Rotated mode(Direction 180)
    public static final char  ROTATION_270 		= 'B'; //Read from Bottom mode(Direction 270)

    public static final char   QRCODE_ECL_L  			= 'L'; //Level L(7%)
    public static final char   QRCODE_ECL_M     		= 'M'; //Level M(15%)
    public static final char   QRCODE_ECL_Q    			= 'Q';//Level Q(25%)
    public static final char   QRCODE_ECL_H    			= 'H';//Level H(30%)

    /**
     * The direction is given by the diagonal's start corner.
     */
    public static final char  DIAGONAL_R				= 'R';//from left bottom to right top(forward verse)
    public static final char  DIAGONAL_L				= 'L';//from left top to right bottom(backward verse)

    //SENSE
    public static final char   SENSE_GAP = 'Y'; //GAP Sense
    public static final char   SENSE_CONTINUOUS = 'N'; //Continuous Sense
    public static final char   SENSE_WEB = 'W';//Web Sense
    public static final char   SENSE_BLACKMARK = 'M';//BlackMark Sense

    /**
     * The sizes given are dot dimensions. FONT_H has no size listed.
     */
    public static final char   FONT_A = 'A'; 	// Font A       12x24
    public static final char   FONT_B = 'B';	//Font B        8x14
    public static final char   FONT_C = 'C'; // Font C	      18x18
    public static final char   FONT_D = 'D'; // Font D       8x18
    public static final char   FONT_E = 'E'; // Font E        26x18
    public static final char   FONT_F = 'F'; //Font F        26x26
    public static final char   FONT_G = 'G'; //Font G        79x49
    public static final char   FONT_H = 'H';	//OCR_B

    //line color
    public static final char   LINE_COLOR_B = 'B'; //Black
    public static final char   LINE_COLOR_W = 'W'; //White

    //BarCode Constant
    static final String BARCODE_Codabar  		= "^BK";
    static final String BARCODE_Code11 			= "^B1";
    static final String BARCODE_Interleaved_2OF5 = "^B2";
    static final String BARCODE_Code39 			= "^B3";
    static final String BARCODE_Code49 			= "^B4";
    static final String BARCODE_PlanetCode 		= "^B5";
    static final String BARCODE_PDF417			= "^B7";
    static final String BARCODE_EAN8 			= "^B8";
    static final String BARCODE_UPCE 			= "^B9";
    static final String BARCODE_Code93 			= "^BA";
    static final String BARCODE_LOGMARS 		= "^BL";
    static final String BARCODE_MSI 			= "^BM";
    static final String BARCODE_Plessey 		= "^BP";
    static final String BARCODE_UPCA 			= "^BU";
    static final String BARCODE_Code128 		= "^BC";
    static final String BARCODE_UPCEANEXT 		= "^BS";
    static final String BARCODE_UPSMAXICODE 	= "^BD";
    static final String BARCODE_EAN13 			= "^BE";
    static final String BARCODE_Industrial_2OF5  = "^BI";
    static final String BARCODE_Standard_2OF5    = "^BJ";
    static final String BARCODE_CODABLOCK        = "^BB";
    static final String BARCODE_POSTNET     	= "^BZ";
    static final String BARCODE_RSS         	= "^BR";
    static final String BARCODE_DataMatrix  	= "^BX";
    static final String BARCODE_QRCode      	= "^BQ";
    static final String BARCODE_Aztec       	= "^BO";
    static final String BARCODE_MicroPDF417 	= "^BF";
    static final String BARCODE_TLC39       	= "^BT";
}
