/*
 * Robolectric shadow of CameraView that replaces the device camera. open and close only toggle a
 * flag that isOpened reports. takePicture draws a grey 64x48 bitmap, compresses it to JPEG at
 * quality 90, wraps the bytes in a PictureResult built through its non-public constructors, and
 * posts that result to each listener registered on the real view.
 */
package ch.rts.rtsevents.module.challenge;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Stand-in for the phone's camera behind CameraView, which the simulated device lacks: the view opens
 * at once and a capture hands its listeners a JPEG picture (grey, 64x48), as a camera would.
 */
@Implements(CameraView.class)
public class StandInCamera extends ShadowViewGroup {
    /**
     * The real CameraView behind this shadow, whose private listener list takePicture reads.
     */
    @RealObject
    private CameraView camera;
    /**
     * Starts false, and only open sets it, so isOpened reports exactly what the code under test
     * asked for.
     */
    private boolean opened;

    @Implementation
    protected void open() {
        opened = true;
    }

    @Implementation
    protected void close() {
        opened = false;
    }

    @Implementation
    protected boolean isOpened() {
        return opened;
    }

    @Implementation
    @SuppressWarnings("unchecked")
    protected void takePicture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Both constructors are reached by reflection with setAccessible because they are not
        // accessible from this package.
        Constructor<PictureResult.Stub> newStub = PictureResult.Stub.class.getDeclaredConstructor();
        newStub.setAccessible(true);
        PictureResult.Stub stub = newStub.newInstance();
        stub.data = jpeg.toByteArray();
        // Size and format are set to match the 64x48 JPEG bytes above, so listeners that decode
        // the data get consistent metadata.
        stub.size = new Size(64, 48);
        stub.format = PictureFormat.JPEG;
        stub.facing = Facing.BACK;
        Constructor<PictureResult> newResult = PictureResult.class.getDeclaredConstructor(PictureResult.Stub.class);
        newResult.setAccessible(true);
        PictureResult picture = newResult.newInstance(stub);
        // The listener list is read from the private field mListeners, and a different field name
        // in the library would make this throw NoSuchFieldException.
        Field listeners = CameraView.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        for (CameraListener listener : (List<CameraListener>) listeners.get(camera)) {
            // Posted rather than called directly, so listeners run on the main thread after
            // takePicture returns, and tests must let the main looper run before they see the
            // picture.
            new Handler(Looper.getMainLooper()).post(() -> listener.onPictureTaken(picture));
        }
    }
}
