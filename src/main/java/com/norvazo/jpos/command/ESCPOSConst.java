package com.norvazo.jpos.command;

/**
 * ESCPOSConst Class
 *
 */

public interface ESCPOSConst
{
    //Request Command for status
    public static final int CMP_STS_NORMAL = 0x0;		//Normal
    /**
     * The status codes are single bits, so a status value can hold several at once; test each with
     * a mask. CMP_STS_NORMAL is zero, meaning no bit is set, not a bit of its own.
     */
    public static final int CMP_STS_BATTERY_LOW = 0x8;		//battery low
    public static final int CMP_STS_COVER_OPEN = 0x10;		//Cover open
    public static final int CMP_STS_PAPER_EMPTY = 0x20;		//Paper Empty
    public static final int CMP_STS_MSR_READ = 0x40;		//MSR read
    public static final int CMP_STS_PRINTEROFF = 0x80;		//printer off

    //Printer status
    public static final int STS_NORMAL = 0;
    public static final int STS_PAPERNEAREMPTY = 4;
    public static final int STS_COVEROPEN = 16;
    public static final int STS_PAPEREMPTY = 32;

    //Cash Drawer status
    public static final int STS_CD_OPEN = 0;
    public static final int STS_CD_CLOSE = 1;

    //Cash Drawer Open Signal

    public static final int CD_PIN_TWO = 0x0;
    public static final int CD_PIN_FIVE = 0x1;

//Font Type

    public static final int CMP_FNT_DEFAULT = 0x0;		//A-font
    /**
     * The font codes are bit flags that can be ORed together, e.g. CMP_FNT_FONTB | CMP_FNT_BOLD =
     * 0x9. UNDERLINE2 sits above the low byte at 0x100.
     */
    public static final int CMP_FNT_FONTB = 0x1;		//B-font
    public static final int CMP_FNT_BOLD = 0x8;		//Bold
    public static final int CMP_FNT_REVERSE = 0x10;		//Reverse MODE
    public static final int CMP_FNT_UNDERLINE = 0x80;		//Under Line 1
    public static final int CMP_FNT_UNDERLINE2 = 0x100;	//Under Line 2

//Alignment
    public static final int CMP_ALIGNMENT_LEFT = 0;		//Left Align
    public static final int CMP_ALIGNMENT_CENTER =	1;	//Center Align
    public static final int CMP_ALIGNMENT_RIGHT = 2;		//Right Align

//Emulation Type

    public static final int EMUL_CPCL	=	0x30;		// to printer set CPCL mode
    public static final int EMUL_ESCPOS 	=	0x31;		// to printer set ESCPOS mode

//HRI text position

    public static final int CMP_HRI_TEXT_NONE	= 0;		//No HRI text
    public static final int CMP_HRI_TEXT_ABOVE= 1;		//above HRI text
    public static final int CMP_HRI_TEXT_BELOW = 2;	//below HRI text

//Bit Image Type
    public static final int CMP_BITMAP_NORMAL = 0;
    public static final int CMP_BITMAP_WIDTH_DOUBLE = 1;
    public static final int CMP_BITMAP_HEIGHT_DOUBLE = 2;
    public static final int CMP_BITMAP_WIDTH_HEIGHT_DOUBLE = 3;

    public static final int DIRECTION_LEFT_RIGHT		= 0;			//Left to Right  (Only Fixed)
    public static final int DIRECTION_BOTTOM_TOP		= 1;			//Bottom to Top  (Only Fixed)
    public static final int DIRECTION_RIGHT_LEFT		= 2;			//Right to Left  (Only Fixed)
    public static final int DIRECTION_TOP_BOTTOM		= 3;			//Top to Bottom  (Only Fixed)

    public static final int CMP_TXT_1HEIGHT 		= 0x0;
    public static final int CMP_TXT_2HEIGHT 		= 0x1;
    public static final int CMP_TXT_3HEIGHT 		= 0x2;
    public static final int CMP_TXT_4HEIGHT 		= 0x3;
    public static final int CMP_TXT_5HEIGHT 		= 0x4;
    public static final int CMP_TXT_6HEIGHT 		= 0x5;
    public static final int CMP_TXT_7HEIGHT 		= 0x6;
    public static final int CMP_TXT_8HEIGHT 		= 0x7;

    public static final int CMP_TXT_1WIDTH 		= 0x0;
    /**
     * Width codes occupy the upper nibble and height codes the lower, so one of each is ORed into
     * a single size byte, e.g. CMP_TXT_2WIDTH | CMP_TXT_3HEIGHT = 0x12.
     */
    public static final int CMP_TXT_2WIDTH 		= 0x10;
    public static final int CMP_TXT_3WIDTH 		= 0x20;
    public static final int CMP_TXT_4WIDTH 		= 0x30;
    public static final int CMP_TXT_5WIDTH 		= 0x40;
    public static final int CMP_TXT_6WIDTH 		= 0x50;
    public static final int CMP_TXT_7WIDTH 		= 0x60;
    public static final int CMP_TXT_8WIDTH 		= 0x70;


    /**
     * Track codes are 0x30 plus a bit per track (1 = 0x01, 2 = 0x02, 3 = 0x04), so combinations
     * are ORs: 0x31 | 0x32 = 0x33 for tracks 1 and 2, 0x32 | 0x34 = 0x36 for tracks 2 and 3.
     */
    public static final int MSR_TRACK_1       			= 0x31;
    public static final int MSR_TRACK_12      			= 0x33;
    public static final int MSR_TRACK_2      			= 0x32;
    public static final int MSR_TRACK_23     			= 0x36;
    public static final int MSR_TRACK_3      			= 0x34;

    /**
     * These carry the same values as the MSR_TRACK codes above, so either set can be passed where
     * a track code is taken.
     */
    public static final int CMP_MSR_TRACK_1       		= 0x31;
    public static final int CMP_MSR_TRACK_12      		= 0x33;
    public static final int CMP_MSR_TRACK_2      		= 0x32;
    public static final int CMP_MSR_TRACK_23     		= 0x36;
    public static final int CMP_MSR_TRACK_3           = 0x34;
    //Result codes
    public static final int CMP_SUCCESS				= 0;   //SUCCESS
    public static final int CMP_FAIL					=(-1); //FAIL
    public static final int CMP_NOT_OPENED			= 2;   //not open
    /**
     * CREATE_ERROR and CHECKSUM_ERROR are both 1, and NOT_OPENED and TIMEOUT_ERROR are both 2, so
     * the value alone does not say which error occurred.
     */
    public static final int CMP_CREATE_ERROR	        = 1;   //Create ERROR
    public static final int CMP_CHECKSUM_ERROR		= 1;   //Checksum ERROR
    public static final int CMP_TIMEOUT_ERROR			= 2;   //TimeOut ERROR


    //Barcode
    public static final int CMP_BCS_UPCA 				= 0x65; 	//UPC-A
    public static final int CMP_BCS_UPCE				= 0x66;		//UPC-E
    public static final int CMP_BCS_EAN8		        = 0x67;		//EAN 8
    public static final int CMP_BCS_EAN13	            = 0x68;		//EAN 13
    public static final int CMP_BCS_JAN8				= 0x69;		//JAN 8
    public static final int CMP_BCS_JAN13				= 0x6A;		//JAN 13
    public static final int CMP_BCS_ITF				    = 0x6B;		//ITF
    public static final int CMP_BCS_Codabar			= 0x6C;		//Codabar
    public static final int CMP_BCS_Code39			    = 0x6D;		//Code39
    public static final int CMP_BCS_Code93			    = 0x6E;		//Code93
    public static final int CMP_BCS_Code128			= 0x6F;		//Code128

    /*
     *QR Code
     */
    public static final int	CMP_QRCODE_EC_LEVEL_L      = 0x0;		/* low level(7%)	 */
    public static final int	CMP_QRCODE_EC_LEVEL_M		= 0x1;		/* middle level(15%) */
    public static final int	CMP_QRCODE_EC_LEVEL_Q 	    = 0x2;		/* Q level(25%)	     */
    public static final int	CMP_QRCODE_EC_LEVEL_H		= 0x3;		/* High level(30%)	 */
}
