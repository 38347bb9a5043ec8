package RalsaTro.DWE.items;

/**
 * Items implementing this register their own models through registerModels.
 */
public interface ModelItem 
{
	/**
	 * Registers a model for a item
	 */
	void registerModels();
}
