package app.lottie;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * An element that can be found by a {@link KeyPath}.
 */
public interface KeyPathElement {

  /**
   * depth is the key index used by KeyPath's matching methods. Found paths go into accumulator.
   */
  void resolveKeyPath(
      KeyPath keyPath,
      int depth,
      List<KeyPath> accumulator,
      KeyPath currentPartialKeyPath);

  /**
   * If the value of the KeyPathElement can be modified, use this method to set it.
   */
  <T> void setValue(T value, @Nullable com.airbnb.lottie.value.LottieValueCallback<T> callback);
}
