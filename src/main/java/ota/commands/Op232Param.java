package ota.commands;

/**
 * Parameter of the OTA command with op code 232.
 */
public class Op232Param {
}
