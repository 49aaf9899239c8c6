package com.lormevan.consumer.core.api.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.JsonUtils;

/**
 * A form's inputs travel between screens as parcels, each with its validation rules written
 * inline: the rules must read back whole, and no input may shift the one after it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditTextInputModelTest {

    @Test
    public void inputsWithAndWithoutValidationRulesSurviveAParcelInOrder() {
        EditTextInputModel password = JsonUtils.fromJsonString("{\"place_holder\":\"Password\",\"type\":\"password\","
                + "\"required\":true,\"validation_metadata\":{\"min_length\":8,\"max_length\":20,"
                + "\"helper_text\":\"8 to 20 characters\",\"error_min_length\":\"Too short\"}}", EditTextInputModel.class);
        EditTextInputModel email = JsonUtils.fromJsonString("{\"place_holder\":\"Email\",\"is_last\":true}",
                EditTextInputModel.class);

        Parcel parcel = Parcel.obtain();
        parcel.writeTypedList(Arrays.asList(password, email));
        parcel.setDataPosition(0);
        List<EditTextInputModel> read = new ArrayList<>();
        parcel.readTypedList(read, EditTextInputModel.CREATOR);
        parcel.recycle();

        FormValidation rules = read.get(0).getValidationMetaData();
        assertEquals(Integer.valueOf(8), rules.getMinLength());
        assertEquals(Integer.valueOf(20), rules.getMaxLength());
        assertNull(rules.getValidationRegex());
        assertEquals("8 to 20 characters", rules.getHelperText());
        assertEquals("Too short", rules.getErrorMinLength());
        assertEquals("Email", read.get(1).getPlaceholder());
        assertNull(read.get(1).getValidationMetaData());
    }
}
