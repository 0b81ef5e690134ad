/*
 * An interpolator that traces a decaying wave, overshooting and then settling at 1; a larger
 * amplitude slows the decay and a larger frequency adds swings.
 */
package rdc.cfc.mwallet.utilitaire;

import android.view.animation.Interpolator;

/**
 * Damped oscillation: 1 - e^(-time / amplitude) * cos(frequency * time).
 */
public class BounceInterpolator implements Interpolator {

  private double mAmplitude = 1;
  private double mFrequency = 10;

  public BounceInterpolator(double amplitude, double frequency) {
    mAmplitude = amplitude;
    mFrequency = frequency;
  }

  public float getInterpolation(float time) {
    // At time 0, e^0 times cos 0 is 1, so the result is 0.
    return (float)(-1 * Math.pow(Math.E, -time/ mAmplitude) *
            Math.cos(mFrequency * time) + 1);
  }
}
