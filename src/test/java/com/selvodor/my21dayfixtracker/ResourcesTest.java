/*
 * Runs under Robolectric at SDK 28, walking every field of the generated R.drawable and R.raw
 * classes. Through idOf, each id must resolve to a resource of the same name and type before it is
 * loaded; the app icon is also checked.
 */
package com.selvodor.my21dayfixtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 28)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the static field's id and requires its resource name to be package:type/field, so a
     * wrong type or stale id fails here.
     */
    private int idOf(Field field, String type) throws Exception {
        int id = field.getInt(null);
        assertEquals(R.class.getPackageName() + ":" + type + "/" + field.getName(), app.getResources().getResourceName(id));
        return id;
    }

    @Test
    public void drawablesLoadAndIconIsTheAppIcon() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(app.getDrawable(idOf(field, "drawable")));
        }
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
    }

    @Test
    public void rawFilesOpen() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            // Opening fails if the raw file is absent; closing releases each stream.
            app.getResources().openRawResource(idOf(field, "raw")).close();
        }
    }
}
