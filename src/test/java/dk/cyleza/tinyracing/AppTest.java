/*
 * Robolectric tests that check the packaged manifest and resources. They check that the message
 * permission is declared by this package with signature protection. They check that every
 * generated drawable and raw id resolves to an entry with its own field name and can be loaded,
 * and that the application icon is the icon drawable.
 */
package dk.cyleza.tinyracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources resources = app.getResources();

    @Test
    public void declaresTheMessagePermission() throws Exception {
        // A missing permission makes this call throw NameNotFoundException, which fails the test.
        PermissionInfo info = app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals("dk.cyleza.tinyracing", info.packageName);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, info.getProtection());
    }

    @Test
    public void loadsEveryDrawableAndTheIcon() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            // The R fields are static ints, so getInt needs no instance.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertNotNull(resources.getDrawable(id, null));
        }
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
    }

    @Test
    public void opensEveryRawFile() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            try (InputStream in = resources.openRawResource(id)) {
                // read returns -1 at end of stream, so any empty raw file fails here.
                assertTrue(in.read() >= 0);
            }
        }
    }
}
