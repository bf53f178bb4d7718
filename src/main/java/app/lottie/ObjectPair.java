package app.lottie;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

/**
 * Mutable pair of two values of the same type.
 */
public final class ObjectPair<T> {

  @Nullable
  public T first;
  @Nullable
  public T second;

  // Equal to an androidx Pair that holds equal values.
  @Override public boolean equals(Object o) {
    if (!(o instanceof Pair)) {
      return false;
    }
    Pair<?, ?> p = (Pair<?, ?>) o;
    return objEquals(p.first, first) && objEquals(p.second, second);
  }

  /**
   * Null-safe: two nulls count as equal.
   */
  private static boolean objEquals(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  @Override public String toString() {
    return "Pair{" + first + " " + second + "}";
  }

  /**
   * XOR makes swapped pairs hash alike, and equal halves cancel, so (x, x) hashes to 0.
   */
  @Override public int hashCode() {
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

}
