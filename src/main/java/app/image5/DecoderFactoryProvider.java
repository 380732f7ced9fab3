package app.image5;

import android.os.Build;

import app.drawing.ColorDecoderFactory;
import app.drawing.PixelDecoderFactory;

import app.lifecycle.util.DecoderFactorySupplier;

import imagecache.DecoderFactoryConfig;

// DecoderFactorySupplier that picks a decoder factory by SDK level
public final class DecoderFactoryProvider implements DecoderFactorySupplier {
    /**
     * Creates the decoder factory for the device Android version.
     * - API 28+: PixelDecoderFactory
     * - API < 28: ColorDecoderFactory
     */
    @Override
    public DecoderFactoryConfig.Builder createDecoderFactory() {
        // API 28 itself takes the PixelDecoderFactory branch. Both builders get identical
        // arguments, so only the factory class depends on the SDK level.
        return Build.VERSION.SDK_INT >= 28 ?
                new PixelDecoderFactory.Builder(false, 1, null) :
                new ColorDecoderFactory.Builder(false, 1, null);
    }
}
