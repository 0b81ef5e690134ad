/*
 * Builds a QR code image and shows it in an ImageView. With a user, the content is rebuilt as JSON
 * holding the user's fpid and full name, then Base64-encoded without line breaks. That encoded
 * string, or otherwise the cryptedContent given to the constructor, is what the QR code carries.
 * The bit matrix is turned pixel by pixel into a black-and-white ARGB bitmap, which is kept for
 * getBitmap.
 */
package rdc.cfc.mwallet.utilitaire;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONException;

import rdc.cfc.mwallet.entities.QRInfo;
import rdc.cfc.mwallet.entities.User;

/**
 * Only the first constructor supplies a user. generateQRCode rebuilds the content from that user
 * when there is one, and otherwise uses the content given to the second constructor.
 */
public class QRCodeGenerator {

    private ImageView mImageView;
    private int width, height;
    private String content, cryptedContent;
    private Bitmap bitmap;
    private User user;

    public QRCodeGenerator(User user, ImageView imageView, int width, int height) {
        this.user = user;
        this.mImageView = imageView;
        this.width = width;
        this.height = height;
    }
    public QRCodeGenerator(ImageView mImageView, int width, int height, String unCryptedContent, String cryptedContent) {
        this.mImageView = mImageView;
        this.width = width;
        this.height = height;
        this.content = unCryptedContent;
        this.cryptedContent = cryptedContent;
    }

    /** generate QR CODE*/
    public void generateQRCode() throws WriterException, IllegalArgumentException, JSONException {

        // Without a user and with a null cryptedContent, generateContent is still reached and
        // throws IllegalArgumentException for the missing user.
        QRCodeWriter qrCode = new QRCodeWriter();

        // With a user, overwrites both content and cryptedContent before encoding.
        if (user != null || cryptedContent == null) generateContent();

        // convert content string into a bit matrix
        BitMatrix bitMatrix = qrCode.encode(cryptedContent, BarcodeFormat.QR_CODE,width,height);
        // The bitmap follows the matrix size, which is at least the requested width and height and
        // larger if the code needs more room.
        int w = bitMatrix.getWidth();
        int h = bitMatrix.getHeight();
        int[] pixels = new int[w*h];
        for(int y=0; y<h; y++)
        {
            // Pixels are stored row by row: (x, y) sits at y*w + x, matching setPixels with stride
            // w. For example, with w = 200 the pixel (3, 2) lands at index 403.
            int offset = y*w;
            for(int x=0; x<w; x++)
            {
                pixels[offset+x] = bitMatrix.get(x,y) ? Color.BLACK : Color.WHITE;
            }
        }

        bitmap = Bitmap.createBitmap(w,h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels,0,w,0,0,w,h);
        mImageView.setImageBitmap(bitmap);
    }

    public ImageView getmImageView() {
        return mImageView;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getContent() {
        return content;
    }


    /**
     * @return the cryptedContent
     */
    public String getCryptedContent() {
        return cryptedContent;
    }



    /**
     * Requires a non-null phone number, fpid and agency code, even though only fpid and name go
     * into the JSON. A failed check throws before content or cryptedContent change. The name is
     * the first name plus a space, then the last name, with either part dropped when null; first
     * "A" with no last name gives "A ".
     */
    private void generateContent() throws IllegalArgumentException, JSONException {

        if(user == null){
            throw new IllegalArgumentException("User from " + User.class.getName() + " can not be null !");
        }
        if(user.getNumPhone() == null){
            throw new IllegalArgumentException("User number can not be null");
        }
        if(user.getFpid() == null){
            throw new IllegalArgumentException("User POS ID can not be null");
        }
        if(user.getCodeAgence() == null){
            throw new IllegalArgumentException("User Agency Code can not be null");
        }
        /**generate json content*/
        String userName = "", userFirstName = "";
        if(user.getPrenom() != null) userFirstName = user.getPrenom() + " "; if(user.getNom() != null) userName = user.getNom();

        QRInfo qrInfo = new QRInfo();
        qrInfo.setFpid(user.getFpid());
        qrInfo.setName(userFirstName + userName);

        Gson gson = new Gson();
        content = gson.toJson(qrInfo);
        // getBytes without an argument uses the platform default charset.
        byte[] fullContentBytesArray = content.getBytes();

        cryptedContent =  Base64.encodeToString(fullContentBytesArray, Base64.NO_WRAP);


    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
