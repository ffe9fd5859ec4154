package com.telvaro.paobu.event;

//删除事件，目前用于观察删除，编辑界面，其他界面收到此事件也会发生变化，手动调用更新界面
public class DeleteEvent {

}
