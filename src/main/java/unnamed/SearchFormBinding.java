/*
 * Abstract data-binding class for a search form layout, holding each referenced child view as a
 * public final field. The constructor receives the views in one fixed order and stores each one
 * once. The class adds nothing else to ViewDataBinding. The parameter order differs from the field
 * declaration order, so edits must follow the parameter positions.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.FlowLayout;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoProgressBar;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

public abstract class SearchFormBinding extends ViewDataBinding {
    /**
     * The six section layouts are passed after containerLayout in the order date, room, guest,
     * children, infant, summary, not in the order the fields are declared here.
     */
    public final ConstraintLayout dateLayout;

    public final ConstraintLayout guestLayout;

    public final ConstraintLayout childrenLayout;

    public final ConstraintLayout infantLayout;

    public final ConstraintLayout roomLayout;

    public final ConstraintLayout summaryLayout;

    /**
     * Three Barrier fields exist. barrierTop and barrierBottom are the first two view arguments,
     * while bottomBarrier comes later, between progressBar and loadingProgress, so the similar
     * names do not share a position.
     */
    public final Barrier barrierTop;

    /**
     * filterContainer and sortContainer use the custom constraint layout type rather than plain
     * ConstraintLayout, and they come right after summaryLayout in the arguments.
     */
    public final OyoConstraintLayout filterContainer;
    public final OyoConstraintLayout sortContainer;
    /**
     * divider and bottomDivider are plain Views. divider is the third-to-last argument and
     * bottomDivider the last, with footerText between them.
     */
    public final View divider;
    /**
     * The SmartIconView icons are passed in the order origin, destination, date, guest, swap.
     * infoIcon is a different icon type and sits among the price texts.
     */
    public final SmartIconView destinationIcon;
    public final OyoTextView destinationLabel;
    /**
     * originEditText and destinationEditText are the view arguments right after the two leading
     * barriers, origin first.
     */
    public final OyoEditText destinationEditText;
    public final FlowLayout chipsFlowLayout;
    public final OyoTextView dateLabel;
    public final SmartIconView dateIcon;
    public final OyoTextView errorText;
    public final OyoTextView footerText;
    public final OyoLinearLayout footerLayout;
    public final OyoTextView guestLabel;
    public final SmartIconView guestIcon;
    public final OyoTextView originLabel;
    public final OyoEditText originEditText;
    /**
     * containerLayout is a plain LinearLayout, while routeLinearLayout and footerLayout use the
     * custom linear layout type; routeLinearLayout is passed before containerLayout.
     */
    public final LinearLayout containerLayout;
    public final OyoLinearLayout routeLinearLayout;
    /**
     * The three progress bars arrive in the order progressBar, loadingProgress, pageProgress, with
     * bottomBarrier between the first two.
     */
    public final OyoProgressBar loadingProgress;
    public final OyoTextView totalText;
    public final OyoTextView couponText;
    public final Barrier bottomBarrier;
    public final View bottomDivider;
    public final OyoTextView cancelText;
    public final OyoTextView confirmText;
    public final OyoTextView helpText;
    public final Barrier barrierBottom;
    public final OyoTextView taxText;
    public final OyoProgressBar progressBar;
    public final OyoProgressBar pageProgress;

    /**
     * resultsRecycler is passed before suggestionsRecycler. Both are RecyclerView, so swapping the
     * arguments still compiles but binds each field to the other list.
     */
    public final RecyclerView resultsRecycler;

    public final SmartIconView originIcon;
    public final OyoTextView priceText;
    public final OyoTextView discountText;
    public final OyoTextView subtitleText;
    /**
     * The label texts follow the icons in the order origin, destination, date, guest, room,
     * children, infant.
     */
    public final OyoTextView childrenLabel;
    public final OyoTextView hintText;
    public final OyoTextView infantLabel;

    public final OyoTextView roomLabel;
    public final RecyclerView suggestionsRecycler;

    public final SimpleIconView infoIcon;
    public final SmartIconView swapIcon;
    /**
     * The remaining texts follow the labels in the order title, subtitle, error, hint, then
     * infoIcon, then price, discount, tax, total, coupon, cancel, confirm, help. Since most share
     * one type, a misplaced argument fails only at run time.
     */
    public final OyoTextView titleText;

    public SearchFormBinding(Object obj, View view, int i, Barrier barrierTop, Barrier barrierBottom,
                             OyoEditText originEditText,
                             OyoEditText destinationEditText, FlowLayout chipsFlowLayout, OyoLinearLayout routeLinearLayout,
                             LinearLayout containerLayout, ConstraintLayout dateLayout, ConstraintLayout roomLayout,
                             ConstraintLayout guestLayout, ConstraintLayout childrenLayout, ConstraintLayout infantLayout,
                             ConstraintLayout summaryLayout, OyoConstraintLayout filterContainer,
                             OyoConstraintLayout sortContainer, OyoLinearLayout footerLayout, OyoProgressBar progressBar,
                             Barrier bottomBarrier, OyoProgressBar loadingProgress, OyoProgressBar pageProgress,
                             RecyclerView resultsRecycler, RecyclerView suggestionsRecycler, SmartIconView originIcon,
                             SmartIconView destinationIcon, SmartIconView dateIcon, SmartIconView guestIcon,
                             SmartIconView swapIcon, OyoTextView originLabel, OyoTextView destinationLabel,
                             OyoTextView dateLabel, OyoTextView guestLabel, OyoTextView roomLabel,
                             OyoTextView childrenLabel, OyoTextView infantLabel, OyoTextView titleText,
                             OyoTextView subtitleText, OyoTextView errorText, OyoTextView hintText,
                             SimpleIconView infoIcon, OyoTextView priceText, OyoTextView discountText,
                             OyoTextView taxText, OyoTextView totalText, OyoTextView couponText,
                             OyoTextView cancelText, OyoTextView confirmText, OyoTextView helpText,
                             View divider, OyoTextView footerText, View bottomDivider) {
        // The first three values go to ViewDataBinding's constructor as the binding component, the
        // root view and the local field count; only the views after them are stored here.
        super(obj, view, i);
        this.barrierTop = barrierTop;
        this.barrierBottom = barrierBottom;
        this.originEditText = originEditText;
        this.destinationEditText = destinationEditText;
        this.chipsFlowLayout = chipsFlowLayout;
        this.routeLinearLayout = routeLinearLayout;
        this.containerLayout = containerLayout;
        this.dateLayout = dateLayout;
        this.roomLayout = roomLayout;
        this.guestLayout = guestLayout;
        this.childrenLayout = childrenLayout;
        this.infantLayout = infantLayout;
        this.summaryLayout = summaryLayout;
        this.filterContainer = filterContainer;
        this.sortContainer = sortContainer;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.bottomBarrier = bottomBarrier;
        this.loadingProgress = loadingProgress;
        this.pageProgress = pageProgress;
        this.resultsRecycler = resultsRecycler;
        this.suggestionsRecycler = suggestionsRecycler;
        this.originIcon = originIcon;
        this.destinationIcon = destinationIcon;
        this.dateIcon = dateIcon;
        this.guestIcon = guestIcon;
        this.swapIcon = swapIcon;
        this.originLabel = originLabel;
        this.destinationLabel = destinationLabel;
        this.dateLabel = dateLabel;
        this.guestLabel = guestLabel;
        this.roomLabel = roomLabel;
        this.childrenLabel = childrenLabel;
        this.infantLabel = infantLabel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.infoIcon = infoIcon;
        this.priceText = priceText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.couponText = couponText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.helpText = helpText;
        this.divider = divider;
        this.footerText = footerText;
        this.bottomDivider = bottomDivider;
    }
}
