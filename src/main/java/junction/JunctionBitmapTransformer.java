/*
 * Casts the incoming value to a Bitmap and returns the result of passing it to JunctionProcessor's
 * static method a.
 */
package junction;

import android.graphics.Bitmap;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.guidance.junction.JunctionProcessor;

public final class JunctionBitmapTransformer implements Expected.Transformer {
    @Override
    public final Object invoke(Object obj) {
        return JunctionProcessor.a((Bitmap) obj);
    }
}
