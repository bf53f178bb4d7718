// Stand-in for an on-device model of the Facebook SDK (an SDK internal), under the name that the merged lambda
// com/applovin/impl/mediation/debugger/ui/f/b_2 gives it. Nothing is held.
package ml;

public class Model {
}
