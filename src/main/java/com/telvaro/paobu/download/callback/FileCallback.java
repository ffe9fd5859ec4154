package com.telvaro.paobu.download.callback;

/**
 * <p>描述：文件操作回调</p>
 * 1，在此集成一下需要的文件操作回调不同接口，不能单独的使用<br>
 * 2，不要写具体的方法实现<br>
 */
public interface FileCallback
{
}
