/*
 * Stand-in for the application server's workflow business interface; its name keys the metadata's
 * mapping of flow fields to a bill's attributes.
 */
package nc.itf.uap.pf.metadata;

public interface IFlowBizItf {
}
