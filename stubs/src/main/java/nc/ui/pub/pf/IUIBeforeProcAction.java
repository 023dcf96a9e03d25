/*
 * Stand-in for the client's interface of an action run before a workflow step.
 */
package nc.ui.pub.pf;

public interface IUIBeforeProcAction {
}
