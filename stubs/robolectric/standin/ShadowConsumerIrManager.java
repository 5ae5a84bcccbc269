// Stand-in for the phone's IR emitter (a device): Robolectric publishes no consumer_ir service, so
// this shadow lets ConsumerIrManager be made, says the emitter is there and records each
// transmission for tests and the start to read. Whether the phone has an emitter at all is the
// PackageManager feature FEATURE_CONSUMER_IR, which a test or the start sets.
package standin;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    /** One burst sent through the emitter. */
    public static class Transmission {
        public final int carrierFrequency;
        public final int[] pattern;

        Transmission(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;
        }
    }

    private static final List<Transmission> transmissions = new ArrayList<>();

    public static List<Transmission> getTransmissions() {
        return transmissions;
    }

    public static void reset() {
        transmissions.clear();
    }

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        transmissions.add(new Transmission(carrierFrequency, pattern.clone()));
    }
}
