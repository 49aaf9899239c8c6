package unnamed;

import android.view.View;

import com.lormevan.consumer.hotel_v2.model.common.PaymentSelectModeData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

import kotlin.jvm.functions.Function0;

/** Fills the preferred-payment row of the partial-payment widget. */
public final class PreferredPaymentRenderer {
    private PreferredPaymentRenderer() {
    }

    /** The chosen payment option: its name and its mode image. */
    public static void bind(PreferredPaymentBinding binding, PaymentOptionItemConfig option) {
        binding.modeTitle.setText(option.getDisplayName());
        String imageUrl = option.getModeImageUrl();
        boolean hasImage = !StringUtils.isBlank(imageUrl);
        binding.modeImage.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        binding.modeIcon.setVisibility(hasImage ? View.GONE : binding.modeIcon.getVisibility());
        if (hasImage) {
            ImageLoader.with(binding.getRoot().getContext()).load(imageUrl).into(binding.modeImage).start();
        }
    }

    /** The server's preferred-payment row (title, icon code) with a change link that runs onChange. */
    public static void bindWithAction(PreferredPaymentBinding binding, PaymentSelectModeData data, Function0<?> onChange) {
        binding.modeTitle.setText(data.getTitle());
        Integer iconCode = data.getIconCode();
        boolean hasIcon = iconCode != null && iconCode > 0;
        binding.modeIcon.setVisibility(hasIcon ? View.VISIBLE : View.GONE);
        if (hasIcon) {
            binding.modeIcon.setIcon(IconCodes.getIcon(iconCode));
        }
        binding.changeMode.setVisibility(View.VISIBLE);
        binding.changeMode.setOnClickListener(v -> onChange.invoke());
    }
}
