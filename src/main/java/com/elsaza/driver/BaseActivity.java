package com.elsaza.driver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lordano.R;
import com.lordano.activity.LogInFirstStepActivity;
import com.lordano.activity.NotificationAllElsazaActivity;
import com.lordano.api.NetworkMonitor;
import com.lordano.apimodels.User;
import com.lordano.customviews.CustomProgressBar;
import com.lordano.dialog.ConfirmationDialog;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.Constant;
import com.lordano.util.LocalPreference;

import de.hdodenhof.circleimageview.CircleImageView;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

/**
 * Base of every screen: a header (navigation icon, title, custom, notification and logout icons,
 * profile image), a snack area and the content area that a screen fills through
 * inflateContentView. The header is built in onCreate, so a screen may call the header methods
 * right after super.onCreate and before its injection.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * How long a snack stays on screen before it hides itself.
     */
    private static final long SNACK_DURATION = 3000L;

    /**
     * Written by BaseActivity_MembersInjector, so they must stay non-private; they are null until a
     * screen's inject call has run.
     */
    @Inject
    public LocalPreference localPreference;

    @Inject
    public NavigationHelper navigationHelper;

    @Inject
    public NetworkMonitor networkMonitor;

    @Inject
    public DateHelper dateHelper;

    /**
     * The header, snack and content views of activity_base, bound in onCreate.
     */
    public HeaderViewHolder viewHolder;

    /**
     * A default bar, so screens that never set their own can still show and dismiss one.
     */
    private CustomProgressBar customProgressBar = new CustomProgressBar();

    /**
     * True from showSnack until hideSnack runs; screens read it through isSnackShowing to avoid
     * replacing a message still on screen.
     */
    private boolean snackShowing = false;

    /**
     * Bound to the main looper, so hideSnack always runs on the UI thread and may touch the views.
     */
    private final Handler snackHandler = new Handler(Looper.getMainLooper());

    /**
     * Reads viewHolder, so it may only be posted after onCreate has bound the header.
     */
    private final Runnable hideSnack = new Runnable() {
        @Override
        public void run() {
            viewHolder.snack_container.setVisibility(View.GONE);
            snackShowing = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView then gives the root the window's full size.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_base, null, false);
        setContentView(view);
        // Every header method reads viewHolder, so none of them may run before this line.
        viewHolder = new HeaderViewHolder(view);
        // Both icons act on the injected helpers only when tapped, after the screen's inject call.
        viewHolder.notification_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationHelper.navigateOnly(BaseActivity.this, NotificationAllElsazaActivity.class);
            }
        });
        viewHolder.logout_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutConfirmation();
            }
        });
    }

    /**
     * Asks first, then clears the stored session and opens the first log-in step with the task
     * cleared, as the dashboard's own logout does.
     */
    private void showLogoutConfirmation() {
        // Preferences are cleared before navigating, so the log-in screen opens with no stored
        // session left.
        new ConfirmationDialog(this, getResources().getString(R.string.logout_message), () -> {
            localPreference.clearPreferences();
            navigationHelper.navigateWithClearAllTask(BaseActivity.this, LogInFirstStepActivity.class);
        }).show(getSupportFragmentManager(), "confirm");
    }

    public LocalPreference getLocalPreference() {
        return localPreference;
    }

    public NavigationHelper getNavigationHelper() {
        return navigationHelper;
    }

    public NetworkMonitor getNetworkMonitor() {
        return networkMonitor;
    }

    public CustomProgressBar getCustomProgressBar() {
        return customProgressBar;
    }

    /**
     * Later show and dismiss calls go to this instance, so a bar should be dismissed through the
     * same instance that showed it.
     */
    public void setCustomProgressBar(CustomProgressBar customProgressBar) {
        this.customProgressBar = customProgressBar;
    }

    /**
     * Adds the screen's view, inflated without a parent, to the content area below the header.
     */
    public void inflateContentView(View view) {
        // Each call adds one more child; calling it twice stacks two full-size views in the
        // FrameLayout.
        viewHolder.content_container.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setStausBarColor() {
        Window window = getWindow();
        // The window draws the status bar colour only while it draws the system bar backgrounds,
        // so this flag comes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
    }

    /**
     * Returns the display width in pixels and stores it in Constant.width, which the drop-down
     * dialog reads.
     */
    public int getScreenWidth() {
        // In pixels, not dp: a screen 1080 pixels wide stores and returns 1080.
        int width = getResources().getDisplayMetrics().widthPixels;
        Constant.INSTANCE.setWidth(width);
        return width;
    }

    public void setWelcomeText(String text) {
        viewHolder.welcome_text.setText(text);
    }

    public void setNavOnClick(View.OnClickListener onClickListener) {
        viewHolder.nav_icon.setOnClickListener(onClickListener);
    }

    public void hideNavigationIcon() {
        viewHolder.nav_icon.setVisibility(View.GONE);
    }

    public void hideNotificationIcon() {
        viewHolder.notification_icon.setVisibility(View.GONE);
    }

    public void hideLogoutIcon() {
        viewHolder.logout_icon.setVisibility(View.GONE);
    }

    public void hideToolbar() {
        viewHolder.base_toolbar.setVisibility(View.GONE);
    }

    /**
     * Shows the custom icon, hidden until a screen sets its image.
     */
    public void setCustomIcon(int drawableRes) {
        viewHolder.custom_icon.setImageResource(drawableRes);
        viewHolder.custom_icon.setVisibility(View.VISIBLE);
    }

    public void setCustomIconOnClick(View.OnClickListener onClickListener) {
        viewHolder.custom_icon.setOnClickListener(onClickListener);
    }

    /**
     * The account switch opens from the header's profile image.
     */
    public void setCustomdashboardswitchIconOnClick(View.OnClickListener onClickListener) {
        viewHolder.profile_img.setOnClickListener(onClickListener);
    }

    /**
     * Shows the profile image with the stored user's picture; the user drawable stands in while it
     * loads or when there is none. Reads localPreference, so it must run after injection.
     */
    public void setCustomerProfileImage() {
        User user = localPreference.initiateUser();
        viewHolder.profile_img.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(user != null ? user.getCustomerImage() : null)
                .placeholder(R.drawable.user)
                .into(viewHolder.profile_img);
    }

    public void showSnack(@StringRes int message, boolean isError) {
        // Resolves the resource to text, then behaves exactly as the String overload.
        showSnack(getResources().getString(message), isError);
    }

    /**
     * Shows the message in the snack area, in the error colour or the normal one, and hides it after
     * SNACK_DURATION; a new message restarts that time.
     */
    public void showSnack(String message, boolean isError) {
        viewHolder.show_snack_txt.setText(message);
        viewHolder.snack_container.setBackgroundColor(
                ContextCompat.getColor(this, isError ? R.color.snack_error : R.color.colorPrimary));
        viewHolder.snack_container.setVisibility(View.VISIBLE);
        // Stays true until hideSnack runs, however many messages follow.
        snackShowing = true;
        // Removing the pending hide first keeps an older timer from cutting this message short:
        // messages at 0 s and at 2 s stay until 5 s.
        snackHandler.removeCallbacks(hideSnack);
        snackHandler.postDelayed(hideSnack, SNACK_DURATION);
    }

    public boolean isSnackShowing() {
        return snackShowing;
    }

    /**
     * Base64 of the UTF-8 bytes without line breaks, as the Basic Authorization header needs.
     */
    public String encode(String value) {
        // For example "user:pass" gives "dXNlcjpwYXNz"; a null value throws NullPointerException.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Views of activity_base, bound by id through ButterKnife when it is created.
     */
    public static class HeaderViewHolder {
        @BindView(R.id.base_toolbar)
        public LinearLayout base_toolbar;

        @BindView(R.id.nav_icon)
        public ImageView nav_icon;

        @BindView(R.id.welcome_text)
        public TextView welcome_text;

        @BindView(R.id.custom_icon)
        public ImageView custom_icon;

        @BindView(R.id.notification_icon)
        public ImageView notification_icon;

        @BindView(R.id.logout_icon)
        public ImageView logout_icon;

        @BindView(R.id.profile_img)
        public CircleImageView profile_img;

        @BindView(R.id.snack_container)
        public LinearLayout snack_container;

        @BindView(R.id.show_snack_txt)
        public TextView show_snack_txt;

        @BindView(R.id.content_container)
        public FrameLayout content_container;

        /**
         * Binding fails at once if any of the ten ids is missing from the view.
         */
        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
