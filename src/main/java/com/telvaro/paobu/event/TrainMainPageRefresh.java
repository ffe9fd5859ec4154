package com.telvaro.paobu.event;

/**
 * An empty class with no fields or methods; instances carry no data.
 */
public class TrainMainPageRefresh {
}
