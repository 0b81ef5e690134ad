/*
 * An EditText that reformats numeric input on each edit and reports the parsed value to registered
 * NumericValueWatcher listeners. Edits reach mTextWatcher. It restores mPreviousText when an edit
 * would add a second decimal separator, reports an empty field as cleared, and otherwise hands the
 * text to setTextInternal and notifies listeners. setTextInternal detaches the watcher while it
 * rewrites the text, so its own setText does not re-enter the watcher. getNumericValue reads the
 * shown text back by keeping only digits and the separator and parsing with '.' as decimal point.
 */
package rdc.cfc.mwallet.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

import rdc.cfc.mwallet.utilitaire.AppUtility;

public class MaskEditNumber extends AppCompatEditText {

    private final char GROUPING_SEPARATOR = '.';
    private final char DECIMAL_SEPARATOR = ',';
    /**
     * Strips leading zeros but keeps the last character: "007" becomes "7" and "000" becomes "0",
     * because the lookahead forbids consuming the final zero.
     */
    private final String LEADING_ZERO_FILTER_REGEX = "^0+(?!$)";

    /**
     * Null means no default, so clear() empties the field and sends no listener callback.
     */
    private String mDefaultText = null;
    /**
     * Last accepted text. It is written back when an edit would add a second decimal separator,
     * and reset to "" when the field is cleared.
     */
    private String mPreviousText = "";

    private char mDecimalSeparator = DECIMAL_SEPARATOR;
    private boolean hasCustomDecimalSeparator = false;

    /**
     * Character class matching everything except digits and the separator, so replaceAll with ""
     * turns "1.234,5" into "1234,5"; it is rebuilt whenever the separator changes.
     */
    private String mNumberFilterRegex = "[^\\d\\" + DECIMAL_SEPARATOR + "]";

    private List<NumericValueWatcher> mNumericListeners = new ArrayList<>();

    private char mSymbol;
    private boolean hasSymbol = false;
    private boolean hasDecimalPart = false;
    /**
     * Used only when hasDecimalPart is true, and then passed on as decimalScale + 1.
     */
    private int decimalScale = 2;

    /**
     * When false, setTextInternal writes the text with whitespace removed and the symbol prefix if
     * one is set, without number formatting.
     */
    private boolean enableFormatting = true;

    /**
     * Each constructor sets ',' through setCustomDecimalSeparator, so hasCustomDecimalSeparator is
     * true on every instance, then attaches the watcher that drives formatting.
     */
    public MaskEditNumber(Context context) {
        super(context);
        setCustomDecimalSeparator(DECIMAL_SEPARATOR);
        addTextChangedListener(mTextWatcher);
    }

    public MaskEditNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomDecimalSeparator(DECIMAL_SEPARATOR);
        addTextChangedListener(mTextWatcher);
    }

    public MaskEditNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomDecimalSeparator(DECIMAL_SEPARATOR);
        addTextChangedListener(mTextWatcher);
    }

    private void handleNumericValueCleared() {
        mPreviousText = "";
        for (NumericValueWatcher nvw : mNumericListeners) {
            nvw.onCleared();
        }
    }

    /**
     * Records the current text as the last accepted one before notifying, so a later rejected edit
     * reverts to it; listeners receive NaN if the text does not parse.
     */
    private void handleNumericValueChanged() {
        mPreviousText = Objects.requireNonNull(getText()).toString();
        for (NumericValueWatcher nvw : mNumericListeners) {
            nvw.onChanged(getNumericValue());
        }
    }

    public interface NumericValueWatcher {
        void onCleared();
        void onChanged(double newValue);
    }


    public void addNumericValueChangedListener(NumericValueWatcher watcher) {
        mNumericListeners.add(watcher);
    }

    /**
     * Removes entries from the front until the list is empty, which detaches every registered
     * watcher.
     */
    public void removeAllNumericValueChangedListeners() {
        while (!mNumericListeners.isEmpty()) {
            mNumericListeners.remove(0);
        }
    }

    /**
     * String.format uses ',' as decimal point and '.' for grouping; any ',' in its result becomes the current separator.
     * Listeners are not notified.
     */
    public void setDefaultNumericValue(double defaultNumericValue, final String defaultNumericFormat) {
        mDefaultText = String.format(Locale.GERMANY, defaultNumericFormat, defaultNumericValue);
        // Since every constructor already sets ',', this replace changes the text only after
        // another separator has been set.
        if (hasCustomDecimalSeparator) {
            mDefaultText = StringUtils.replace(mDefaultText,
                    String.valueOf(DECIMAL_SEPARATOR),
                    String.valueOf(mDecimalSeparator));
        }
        // The default text then goes through the same formatting as typed text, with the watcher
        // detached.
        setTextInternal(mDefaultText);
    }

    /**
     * The separator goes into the filter class after a backslash, so a regex metacharacter such as
     * '.' is taken literally.
     */
    public void setCustomDecimalSeparator(char customDecimalSeparator) {
        mDecimalSeparator = customDecimalSeparator;
        hasCustomDecimalSeparator = true;
        mNumberFilterRegex = "[^\\d\\" + mDecimalSeparator + "]";
    }

    /**
     * With a default, listeners get onChanged with its value. Without one, no callback fires,
     * because setTextInternal runs with the watcher detached.
     */
    public void clear() {
        setTextInternal(mDefaultText == null ? "" : mDefaultText);
        if (mDefaultText != null)
            handleNumericValueChanged();
    }

    /**
     * Keeps only digits and the separator, swaps the separator for '.', and parses. "1.234,5"
     * gives 1234.5, an empty result gives 0, and text such as "1,2,3", which still fails after the
     * fallback parse, gives NaN.
     */
    public double getNumericValue() {
        String value = Objects.requireNonNull(getText()).toString();
        value = value.replaceAll(mNumberFilterRegex, "");
        if (hasCustomDecimalSeparator)
            value = StringUtils.replace(value,
                    String.valueOf(mDecimalSeparator),
                    ".");
        double value_double = 0;
        try {
            value_double = !value.isEmpty() ? Double.parseDouble(value) : 0;
        } catch (NumberFormatException | NullPointerException e) {
            try {
                value_double = !value.isEmpty() ? Double.valueOf(value) : 0;
            } catch (Exception e1) {
                value_double = Double.NaN;
            }

        }
        return value_double;
    }

    /**
     * Parses a given string the same way, except that "" is not special-cased and falls through to
     * NaN; a null argument throws NullPointerException.
     */
    public double getNumericValue(String value) {
        value = Objects.requireNonNull(value).replaceAll(mNumberFilterRegex, "");
        if (hasCustomDecimalSeparator)
            value = StringUtils.replace(value,
                    String.valueOf(mDecimalSeparator),
                    ".");
        double value_double = 0;
        try {
            value_double = Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            try {
                value_double = Double.valueOf(value);
            } catch (Exception e1) {
                value_double = Double.NaN;
            }

        }
        return value_double;
    }

    private final TextWatcher mTextWatcher = new TextWatcher() {
        // Set while the watcher itself calls setText to restore the previous text, so the nested
        // afterTextChanged call returns at once.
        private boolean validateLock = false;
        private int mPreviousLength;
        private boolean backPressed = false;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Length before the edit; a shorter text afterwards marks the edit as a deletion.
            mPreviousLength = s.length();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            if (validateLock) return;
            backPressed = mPreviousLength > s.length();

            // A second separator was typed, so the previous accepted text is restored and the
            // caret is moved to its end.
            if (StringUtils.countMatches(s.toString(), String.valueOf(mDecimalSeparator)) > 1) {
                validateLock = true;
                setText(mPreviousText);
                setSelection(mPreviousText.length());
                validateLock = false;
            } else if (s.length() == 0) {
                handleNumericValueCleared();
            } else if (hasSymbol && backPressed && s.length() == 1) {
                setText("");
            } else {
                // Reformats, moves the caret to the end because the length may have changed, then
                // notifies listeners.
                setTextInternal(s.toString());
                setSelection(getText().length());
                handleNumericValueChanged();
            }
        }
    };

    private String format(final String text) {
        // Limit -1 keeps a trailing empty fraction, so "12," splits into "12" and "" and is
        // rebuilt as "12,".
        String[] array = text.split("\\" + mDecimalSeparator, -1);
        String beforeDecimalSeparator = array[0];
        beforeDecimalSeparator = beforeDecimalSeparator.replaceAll(mNumberFilterRegex, "");
        beforeDecimalSeparator = beforeDecimalSeparator.replaceFirst(LEADING_ZERO_FILTER_REGEX, "");
        // Grouping runs only while no custom separator is set, and every constructor sets one.
        if (! hasCustomDecimalSeparator) {
            beforeDecimalSeparator = StringUtils.reverse(beforeDecimalSeparator);
            // Groups from the right by reversing: "123456" becomes "654321", then "654.321.", then
            // ".123.456" when reversed back, and removeStart drops the leading '.' to give
            // "123.456".
            beforeDecimalSeparator = beforeDecimalSeparator.replaceAll("(.{3})", "$1"+GROUPING_SEPARATOR);
            beforeDecimalSeparator = StringUtils.reverse(beforeDecimalSeparator);
            beforeDecimalSeparator = StringUtils.removeStart(beforeDecimalSeparator, String.valueOf(GROUPING_SEPARATOR));
        }
        return array.length > 1 ? (beforeDecimalSeparator + mDecimalSeparator + array[1]) : beforeDecimalSeparator;
    }

    private void setRawText(final String text) {
    }

    /**
     * The watcher stays removed for the whole rewrite and is added back at the end, also after a
     * swallowed exception; in that case the field keeps its previous text.
     */
    private void setTextInternal(String text) {
        removeTextChangedListener(mTextWatcher);
        try {
            text = text.trim();
            text = StringUtils.deleteWhitespace(text);

            String formattedText = text;
            String temp;
            if (! enableFormatting) {
                formattedText = text;
            } else {
                // a trailing '.' is turned into the decimal separator
                if (formattedText.endsWith(".") && !formattedText.contains(String.valueOf(mDecimalSeparator))) {
                    formattedText = StringUtils.replacePattern(formattedText, "\\.$", String.valueOf(mDecimalSeparator));
                }


                // Text ending in '.' or ',', or in a 0 after the decimal separator ("2,0"), is left
                // unformatted so decimals can still be typed; the original text is checked, not formattedText.
                if (!lastElementDecimalSeparator(text) && !(text.contains(String.valueOf(mDecimalSeparator)) && text.endsWith("0"))) {
                    // Parses the text as it was before the trailing '.' was converted; the result
                    // is NaN when the text holds no digits.
                    double nombre = getNumericValue(text);
                    // The long cast truncates toward zero, so 12.7 is formatted as 12 when no
                    // decimal part is wanted.
                    formattedText = AppUtility.numberFormatToString(((Double) nombre).longValue());
                    try {
                        if (hasDecimalPart) {
                            // Asks AppUtility for one more fraction digit than decimalScale, which
                            // is 3 by default.
                            temp = AppUtility.numberFormatToString(nombre, decimalScale + 1);
                            formattedText = temp;
                            if (formattedText.contains(String.valueOf(mDecimalSeparator)) || formattedText.contains(String.valueOf(mDecimalSeparator))) {
                                if (formattedText.endsWith("0")) {
                                    // When that result ends in '0', its last two characters are
                                    // dropped.
                                    formattedText = formattedText.substring(0, formattedText.length() - 2);
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }

            }

            // The symbol is prefixed unless the text already starts with it.
            setText(hasSymbol && ! formattedText.startsWith(String.valueOf(mSymbol)) ? mSymbol + formattedText : formattedText);

        } catch (Exception ex) {
        }
        addTextChangedListener(mTextWatcher);

    }

    /**
     * Checks both '.' and ',' whatever mDecimalSeparator is; null gives false.
     */
    private boolean lastElementDecimalSeparator(final String text) {
        return text != null && (text.endsWith(".") || text.endsWith(","));
    }

    /**
     * Checks the filtered text first, so a field without digits yields "" rather than the 0 that
     * getNumericValue would give.
     */
    public String getRawText() {
        // Always '.' as decimal point, e.g. "1234.5", or "NaN"; "" while the field holds no digit.
        if (Objects.requireNonNull(getText()).toString().replaceAll(mNumberFilterRegex, "").isEmpty()) return "";
        return String.valueOf(getNumericValue());
    }
    private String rawTextInit = "";

    /**
     * Only enables the prefix; the current text gets it on the next rewrite.
     */
    public void setSymbol(char symbol) {
        if (!String.valueOf(symbol).isEmpty() && String.valueOf(symbol).length() == 1) {
            this.hasSymbol = true;
            this.mSymbol = symbol;
        }
    }

    public boolean isHasDecimalPart() {
        return hasDecimalPart;
    }

    public void setHasDecimalPart(boolean hasDecimalPart) {
        this.hasDecimalPart = hasDecimalPart;
    }

    public int getDecimalScale() {
        return decimalScale;
    }

    public void setDecimalScale(int decimalScale) {
        this.decimalScale = decimalScale;
    }

    public boolean isEnableFormatting() {
        return enableFormatting;
    }

    public void setEnableFormatting(boolean enableFormatting) {
        this.enableFormatting = enableFormatting;
    }
}
