package app.lottie;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A path of keys used to find elements. The "*" key matches any single key and the "**" key
 * matches zero or more keys.
 */
public final class KeyPath {

  private static final String GLOBSTAR = "**";
  public final List<String> keys;

  // Element this key path was resolved to, if any.
  @Nullable public KeyPathElement resolvedElement;

  /**
   * Arrays.asList is fixed-size, so these keys cannot grow. addKey copies them into an ArrayList
   * first.
   */
  public KeyPath(String... keys) {
    this.keys = Arrays.asList(keys);
  }

  @CheckResult
  public KeyPath addKey(String key) {
    // Copying first leaves the original unchanged, and its list may be fixed-size.
    KeyPath newKeyPath = new KeyPath(this);
    newKeyPath.keys.add(key);
    return newKeyPath;
  }

  /**
   * True when key at depth completes the match. Example: for ["a", "**"], key "a" at depth 0
   * matches because only a trailing globstar follows.
   */
  public boolean matchesKeyAt(String key, int depth) {
    if (depth >= keys.size()) {
      return false;
    }

    boolean isLastKey = depth == keys.size() - 1;
    String targetKey = keys.get(depth);

    boolean isGlobstar = targetKey.equals(GLOBSTAR);
    if (!isGlobstar) {
      boolean matches = targetKey.equals(key) || targetKey.equals("*");
      return (isLastKey || (depth == keys.size() - 2 && endsWithGlobstar())) && matches;
    }

    if (!isLastKey) {
      String nextKey = keys.get(depth + 1);
      boolean nextKeyMatches = nextKey.equals(key);
      if (nextKeyMatches) {
        boolean endOfKeysIsNextKey = depth == keys.size() - 2;
        boolean secondToTheEndOfKeysIsNextKey = depth == keys.size() - 3 && endsWithGlobstar();
        return endOfKeysIsNextKey || secondToTheEndOfKeysIsNextKey;
      }
    }

    if (isLastKey) {
      return true;
    }

    if (depth + 1 < keys.size() - 1) {
      // We are a globstar but there is more than 1 key after the globstar we we can't skip ahead
      // to infinity.
      return false;
    }

    String nextKey = keys.get(depth + 1);
    return nextKey.equals(key);
  }

  /**
   * Returns the number of keys to advance. Example: ["**", "b", "c"] with key "b" at depth 0 gives
   * 2, landing on "c". depth must be below keys.size().
   */
  public int incrementDepthBy(String key, int depth) {
    if ("__container".equals(key)) {
      // "__container" keys are passed through without consuming a key.
      return 0;
    }

    if (keys.get(depth).equals(GLOBSTAR)) {
      if (depth == keys.size() - 1) {
        // The last key is globstar. It will continue to match infinitely.
        return 0;
      } else {
        // A globstar is in the middle of a key path. It can match the next key or continue to
        // match.
        if (keys.get(depth + 1).equals(key)) {
          return 2;
        } else {
          return 0;
        }
      }
    }

    return 1;
  }

  /**
   * Past the last key nothing matches, except "__container", which always passes.
   */
  public boolean partiallyMatches(String key, int depth) {
    if ("__container".equals(key)) {
      return true;
    }
    if (depth >= keys.size()) {
      return false;
    }
    return keys.get(depth).equals(key)
        // The current key is a modifier like * or **
        || keys.get(depth).equals(GLOBSTAR)
        || keys.get(depth).equals("*");
  }

  /**
   * Returns true for "__container", for any depth before the last key, and for a globstar key;
   * false for the last key when it is not a globstar.
   */
  public boolean isTerminal(String key, int depth) {
    if ("__container".equals(key)) {
      return true;
    }
    return depth < keys.size() - 1 || keys.get(depth).equals(GLOBSTAR);
  }

  /**
   * Throws for an empty key list.
   */
  public boolean endsWithGlobstar() {
    return keys.get(keys.size() - 1).equals(GLOBSTAR);
  }

  /**
   * Returns a copy, so this path's resolvedElement is left as it was.
   */
  public KeyPath withResolvedElement(KeyPathElement element) {
    KeyPath newKeyPath = new KeyPath(this);
    newKeyPath.resolvedElement = element;
    return newKeyPath;
  }

  @Override public String toString() {
    return "KeyPath{" +
        "keys=" + keys +
        ",resolved=" + (resolvedElement != null) +
        '}';
  }

  /**
   * Keys go into a new ArrayList, so later edits to either path don't reach the other.
   * resolvedElement is shared.
   */
  public KeyPath(KeyPath keyPath) {
    keys = new ArrayList<>(keyPath.keys);
    resolvedElement = keyPath.resolvedElement;
  }
}
