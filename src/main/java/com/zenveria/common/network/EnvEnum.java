package com.zenveria.common.network;

/**
 * Server environments offered by the env picker. Every one of them resolves to the server named by
 * the "zenveria.server" setting; the choice is kept so the picker can show it.
 */
public enum EnvEnum {
    DEV, SIT, UAT, PRO
}
