// Stand-in for the behaviour SDK's Room database ("behavioralbiometricsdb", DatabaseFactory): it declares the
// record types and BehaviorDao. Room's generated implementation is not written, so building it would fail;
// nothing starts the behaviour capture that builds it. The first commit lacks it.
package com.renvelia.behavioralbiometrics.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.renvelia.behavioralbiometrics.applifecycleevents.models.AppLifecycleEvent;
import com.renvelia.behavioralbiometrics.data.local.dao.BehaviorDao;
import com.renvelia.behavioralbiometrics.focuschangedata.models.FocusChangeDataLocal;
import com.renvelia.behavioralbiometrics.frameratecollection.models.FrameRateRecord;
import com.renvelia.behavioralbiometrics.keypressTypedata.models.KeyPressEntry;
import com.renvelia.behavioralbiometrics.keypressTypedata.models.KeyPressRecord;
import com.renvelia.behavioralbiometrics.sensordata.models.SensorDataRecord;
import com.renvelia.behavioralbiometrics.sensordata.models.SensorEntry;
import com.renvelia.behavioralbiometrics.touchtypedata.models.TouchTypeEvent;
import com.renvelia.behavioralbiometrics.touchtypedata.models.TouchTypeRecord;

@Database(entities = {AppLifecycleEvent.class, FocusChangeDataLocal.class, FrameRateRecord.class, KeyPressEntry.class,
        KeyPressRecord.class, SensorDataRecord.class, SensorEntry.class, TouchTypeEvent.class, TouchTypeRecord.class},
        version = 1)
public abstract class BBDatabase extends RoomDatabase {
    public abstract BehaviorDao behaviorDao();
}
