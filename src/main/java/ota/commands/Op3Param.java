package ota.commands;

/**
 * Parameter of the OTA command with op code 3.
 */
public class Op3Param {
}
