// Stand-in for a value that a Firebase encoder writes (an internal), under the name that the merged lambda
// com/applovin/exoplayer2/e/b/c_2 gives it. 
package model;

public class EncodableValue {
}
