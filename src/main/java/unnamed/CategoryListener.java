package unnamed;

import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

public interface CategoryListener {
    void onCategorySelected(SelectedRoomCategoryVm categoryVm);
}
