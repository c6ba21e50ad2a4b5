// Stand-in for eGovFrame's base class of service implementations, which no reachable registry serves.
package egovframework.rte.fdl.cmmn;

/**
 * Empty, unlike eGovFrame's class, which has processException helpers.
 */
public abstract class EgovAbstractServiceImpl {
}
