package com.landavo.world.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.landavo.world.BccApplication;
import com.landavo.world.BuildConfig;
import com.landavo.world.R;
import com.landavo.world.inter.BackDataListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class AppUtils {
    /**
     * The app's preferences file, myapp.xml (Consant.LOCAL_XML_FILE_NAME).
     */
    static final String SP_NAME = "myapp";

    private AppUtils() {
    }

    /**
     * Value stored under key, or "" when there is none.
     */
    public static String getLocalStorage(String key) {
        return BccApplication.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setLocalStorage(String key, String value) {
        BccApplication.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static int getVersionCode(Context context) {
        try {
            return getPackageInfo(context).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_CODE;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return getPackageInfo(context).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_NAME;
        }
    }

    private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    /**
     * Id of R.mipmap.name, or 0 when there is no such image.
     */
    public static int getMipmapDrawableByName(Context context, String name) {
        try {
            return R.mipmap.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * Rotates view from fromDegrees to toDegrees about its centre and keeps the end position.
     */
    public static void doAniRotation(ImageView view, int fromDegrees, int toDegrees, int durationMs) {
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(durationMs);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * Once laid out, text longer than the view's maxLines is cut at the end of the last shown line
     * and "...全文" appended.
     */
    public static void getLastCharIndexForLimitTextView(TextView textView) {
        limitText(textView, null);
    }

    /**
     * As getLastCharIndexForLimitTextView; tapping "全文" calls listener.back(cut index).
     */
    public static void getLastCharIndexForLimitTextView_click(TextView textView, BackDataListener<Integer> listener) {
        limitText(textView, listener);
    }

    private static void limitText(TextView textView, BackDataListener<Integer> listener) {
        textView.post(() -> {
            Layout layout = textView.getLayout();
            int maxLines = textView.getMaxLines();
            if (layout == null || maxLines <= 0 || layout.getLineCount() <= maxLines) {
                return;
            }
            String more = "...全文";
            int end = Math.max(0, layout.getLineEnd(maxLines - 1) - more.length());
            SpannableStringBuilder ssb = new SpannableStringBuilder(textView.getText().subSequence(0, end)).append(more);
            int start = ssb.length() - 2;
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.common_blue)),
                    start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (listener != null) {
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        listener.back(end);
                    }
                }, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            textView.setText(ssb);
        });
    }

    /**
     * A count for display: below 1000 as is, else thousands with two decimals (cut, not rounded)
     * and "K", e.g. 1234 -> "1.23K", 178000 -> "178.00K".
     */
    public static String transNumK(int num) {
        return formatK(num, 1000, 2);
    }

    /**
     * As transNumK with one decimal: 1250 -> "1.2K".
     */
    public static String transNumK3(int num) {
        return formatK(num, 1000, 1);
    }

    /**
     * As transNumK, but only from 10000 up: 9999 -> "9999", 12345 -> "12.34K".
     */
    public static String transNumK4(int num) {
        return formatK(num, 10000, 2);
    }

    private static String formatK(int num, int from, int decimals) {
        if (Math.abs(num) < from) {
            return String.valueOf(num);
        }
        int scale = decimals == 1 ? 100 : 10;
        long cut = (long) num / scale;
        return String.format(Locale.ROOT, "%." + decimals + "fK", cut * scale / 1000.0);
    }

    /**
     * Sets text, with the part from index on (decimals and "K") at 70% size; index < 0: plain.
     */
    public static void spannableNumK(String text, int index, TextView textView) {
        setSmallTail(text, index, textView, new RelativeSizeSpan(0.7f));
    }

    /**
     * Sets transNumK(num), with the part from the decimal point on at smallSizePx.
     */
    public static void spannableNumK(int num, TextView textView, int smallSizePx) {
        String text = transNumK(num);
        setSmallTail(text, text.indexOf("."), textView, new AbsoluteSizeSpan(smallSizePx));
    }

    /**
     * As spannableNumK(String, int, TextView).
     */
    public static void spannableNumK23(String text, int index, TextView textView) {
        setSmallTail(text, index, textView, new RelativeSizeSpan(0.7f));
    }

    /**
     * Sets a gold amount such as "12K金币", with the part from index on ("K金币") at 60% size.
     */
    public static void spannableKGold(String text, int index, TextView textView) {
        setSmallTail(text, index, textView, new RelativeSizeSpan(0.6f));
    }

    private static void setSmallTail(String text, int index, TextView textView, Object span) {
        if (index < 0 || index >= text.length()) {
            textView.setText(text);
            return;
        }
        SpannableString ss = new SpannableString(text);
        ss.setSpan(span, index, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    /**
     * Parses a server time: epoch milliseconds, "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; null when
     * it is none of these.
     */
    public static Date parseStrDate(String time) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        String s = time.trim();
        if (s.matches("\\d{9,}")) {
            return new Date(Long.parseLong(s));
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static String parseStrDateMDHM(String time) {
        return format(time, "MM-dd HH:mm");
    }

    public static String parseStrDateMDHMS(String time) {
        return format(time, "MM-dd HH:mm:ss");
    }

    public static String parseStrDateYMD(String time) {
        return format(time, "yyyy-MM-dd");
    }

    public static String parseStrDateYMDEx(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    public static String parseStrDateYMDHMS(String time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * time in pattern; an unparseable time is returned as given (null as "").
     */
    static String format(String time, String pattern) {
        Date date = parseStrDate(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
