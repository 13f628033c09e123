package me.welteno.ec.client;

import me.welteno.ec.common.CommonProxy;

/**
 * The client side's proxy, which adds nothing to the common one.
 */
public class ClientProxy extends CommonProxy {
}
